/*
 * Creates and upgrades the SQLite database named "data" by building one generic table for each
 * name in DBAdapter.tableNames. The first letter of each name picks a column template, and an
 * upgrade drops every table and rebuilds them empty.
 */
package com.garlelin.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * 
 * Custom SQLiteOpenHelper
 *
 */
class DatabaseHelper extends SQLiteOpenHelper {
	
	private Context context;
	
	public DatabaseHelper(Context ctx) {
		// Version 1; raising this number makes SQLiteOpenHelper call onUpgrade on existing
		// databases.
		super(ctx, "data", null, 1);
		this.context = ctx;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		if (MyApp.verbose) Log.e("DBAdapter", "DatabaseHelper - onCreate");
		for (int i=0;i<DBAdapter.tableCount;i++)
			switch (DBAdapter.tableNames[i].charAt(0)) {
			case 'f':
				// The placeholder f999 in the template is replaced with the real table name.
				db.execSQL("create table f999 (_id integer primary key autoincrement, text01 text, text02 text, text03 text, text04 text, text05 text, text06 text, text07 text, text08 text, text09 text, text10 text, text11 text, text12 text, text13 text, text14 text, text15 text, text16 text, text17 text, text18 text, text19 text, text20 text, text21 text, text22 text, text23 text, text24 text, text25 text, inte01 integer, inte02 integer, inte03 integer, inte04 integer, inte05 integer, inte06 integer, inte07 integer, inte08 integer, inte09 integer, inte10 integer, inte11 integer, inte12 integer, inte13 integer, inte14 integer, inte15 integer, inte16 integer, inte17 integer, inte18 integer, inte19 integer, inte20 integer, real01 real, real02 real, real03 real, real04 real, real05 real, real06 real, real07 real, real08 real, real09 real, real10 real, real11 real, real12 real, real13 real, real14 real, real15 real)".replace("f999", DBAdapter.tableNames[i]));
				break;
			case 'l':
				db.execSQL("create table l999 (_id integer primary key autoincrement, text01 text, text02 text, text03 text, text04 text, text05 text, text06 text, text07 text, text08 text, text09 text, text10 text, inte01 integer, inte02 integer, inte03 integer, inte04 integer, inte05 integer, inte06 integer, inte07 integer, inte08 integer, inte09 integer, inte10 integer, real01 real, real02 real, real03 real, real04 real, real05 real, real06 real, real07 real, real08 real, real09 real, real010 real)".replace("l999", DBAdapter.tableNames[i]));
				break;
			}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		for (int i=0;i<DBAdapter.tableCount;i++)
			db.execSQL("DROP TABLE IF EXISTS 9999".replace("9999", DBAdapter.tableNames[i]));
		onCreate(db);
	}
}
