package com.garlelin.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.britenex.lanralix.crash.DateUtils;

/**
 * DBAdapter is an interface to access the contents of the main table.
 * 
 * Fundamental database operations.
 *
 */
public class DBAdapter {
	
	//////////////////////////////////////////////////////////////
	// MAIN TABLE
	//////////////////////////////////////////////////////////////
	
	public static final String[] entryColumns		= { "_id","inte02","text01","real01","inte03","inte04","inte05","inte06" };
	/**
	 * Column order is part of the contract: Entry.load reads entryColumns by position 0 to 7.
	 */
	public static final String[] eventColumns		= { "_id","inte01","text01","inte02","text02","text03","inte03" };
	public static final String[] summaryColumns	= { "_id","text01","text02" };
	public static final String[] detailColumns	= { "_id","inte01","text01","text02" };

	// the names of all tables
	public static final String[] tableNames = {"f001","f002","f003","f004","f005","l001","l002","l003","l004","l005","l006","l007","l008"};
	public static final int tableCount = tableNames.length;

	/**
	 * Every name starts with 'f' or 'l'; DatabaseHelper picks the table schema from that first
	 * letter.
	 */
	public static final String[] referencedTables = {"f002","l001","l002","l003"};
	
	//////////////////////////////////////////////////////////////
	// DATABASE ACCESS
	//////////////////////////////////////////////////////////////
	private final Context context;
	private DatabaseHelper helper;
	/**
	 * Stays null until open() is called; every query method needs open() to run first.
	 */
	public SQLiteDatabase database;

	public DBAdapter(Context ctx) {
		this.context = ctx;
	}

	/**
	 * Delete a particular row of the table f002.
	 * 
	 * @param rowId Id of the row in the table.
	 * @return number of deleted rows
	 */
	public int deleteEntry(long rowId) {
		// rowId is a long, so the concatenated clause contains only a number.
		final String whereClause = "_id="+rowId;
		return database.delete("f002", whereClause, null);
	}


	/**
	 * Delete rows whose inte02 timestamp lies strictly between startTime and endTime.
	 * 
	 * @param startTime the start TIMESTAMP time. Rows after this time will be deleted.
	 * @param endTime the end TIMESTAMP time. Rows before this time will be deleted.
	 * @return number of deleted rows.
	 */
	public int deleteEntryByPeriod(long startTime, long endTime) {
		if (MyApp.verbose) Log.e("DBAdapter","deleteEntryByPeriod: "+DateUtils.formatDateTime(startTime)+" ~ "+DateUtils.formatDateTime(endTime));
		// Both bounds are exclusive, so rows stamped exactly at startTime or endTime are kept.
		final String whereClause = "inte02>"+startTime+" AND "+"inte02<"+endTime;
		return database.delete("f002", whereClause, null);
	}

	/**
	 * Update a particular row of the table f002.
	 * 
	 * @param rowId Id of the row in the table.
	 * @return the number of rows affected
	 */
	public int updateEntry(long rowId, long tsmp, String note, double rate, 
			long timeS, long timeE, long timeP, long timeB) {
		final String whereClause = "_id="+rowId;
		final ContentValues values = new ContentValues();
		values.put("inte02", tsmp);
		values.put("text01", note);
		values.put("real01", rate);
		values.put("inte03", timeS);
		values.put("inte04", timeE);
		values.put("inte05", timeP);
		values.put("inte06", timeB);
		
		// Returns 0 when no row has that id; no row is inserted.
		return database.update("f002", values, whereClause , null);
	}
	
	
	/**
	 * Insert an entry into the table f002.
	 * 
	 */
	public long insertEntry(long tsmp, String note, double rate, 
			long timeS, long timeE, long timeP, long timeB) {
		final ContentValues initialValues = new ContentValues();
		initialValues.put("inte02", tsmp);
		initialValues.put("text01", note);
		initialValues.put("real01", rate);
		initialValues.put("inte03", timeS);
		initialValues.put("inte04", timeE);
		initialValues.put("inte05", timeP);
		initialValues.put("inte06", timeB);
		// SQLiteDatabase.insert returns -1 on failure, otherwise the new row id.
		return database.insert("f002", null, initialValues);
	}

	/**
	 * Get a particular row of the table f002.
	 * 
	 * @param rowId Id of the row in the table.
	 * @return Cursor
	 */
	public Cursor fetchEntry(String[] columns, long rowId) {
		final String whereClause = "_id="+rowId;
		// The caller owns the returned cursor and must close it.
		return database.query("f002", columns, whereClause, null, null, null, null);
	}


	/**
	 * Get rows whose inte02 timestamp lies strictly between startTime and endTime.
	 * 
	 * @param columns columns to be included in the cursor
	 * @param startTime the start TIMESTAMP time. Rows after this time will be included.
	 * @param endTime the end TIMESTAMP time. Rows before this time will be included.
	 * @return the cursor to access rows
	 */
	public Cursor fetchEntriesByPeriod(String[] columns, long startTime, long endTime, String sortOrder) {
		if (MyApp.verbose) Log.e("DBAdapter","fetchEntryByPeriod: "+DateUtils.formatDateTime(startTime)+" ~ "+DateUtils.formatDateTime(endTime));
		final String whereClause = "inte02>"+startTime+" AND "+"inte02<"+endTime;
		return database.query("f002", columns, whereClause, null, null, null, sortOrder);
	}

	/**
	 * Get all rows of the table.
	 * 
	 * @return Cursor with all rows.
	 */
	public Cursor fetchEntries(String[] columns, String sortOrder) {
		// A null sortOrder leaves the row order to SQLite.
		return database.query("f002", columns, null, null, null, null, sortOrder);
	}

	public DBAdapter open() {
		helper = new DatabaseHelper(context);
		database = helper.getWritableDatabase();
		return this;
	}

	public void close() {
		// Needs a prior open(); helper is assigned only there.
		helper.close();
	}
}
