package com.garlelin.data;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.britenex.lanralix.crash.DateUtils;

/**
 * 
 * Basic Entry operations such as create, delete and update entries
 * 
 */
public class EntryOperations {
		
	private Context context;
    private DBAdapter dbAdapter;
    
    
	public EntryOperations(Context context, DBAdapter dbAdapter) {
		this.context = context;
		this.dbAdapter = dbAdapter;
	}
    

    public int deleteEntry(long id) {
    	int count = dbAdapter.deleteEntry(id);
    	if (MyApp.verbose) Log.e("EntryOper", "deleteEntry. "+id + ". count: " + count);
    	return count;
    }
    
    

	public int updateRow(long id, long tsmp, String note, double rate, 
			long timeS, long timeE, long timeP, long timeB) {
		return dbAdapter.updateEntry(id, tsmp, note, rate, timeS, timeE, timeP, timeB);
	}
    
    
	/**
	 * Insert a row to table f002.
	 * 
	 * @return rowId of the created row
	 */
	public long insertRow(long tsmp, String note, double rate, 
			long timeS, long timeE, long timeP, long timeB) {
		return dbAdapter.insertEntry(tsmp, note, rate, timeS, timeE, timeP, timeB);
	}
	
	
	/**
	 * Create an Entry.
	 */
	public long createEntry(Entry e) {
		// Returns -1 when the insert fails.
		long id = insertRow(e.datetime, e.note, e.point, 
				e.timeStart, e.timeEnd, e.timePause, e.timeBreak);
		if (MyApp.verbose) Log.e("EntryOper","createEntry. id: "+id);
		if (MyApp.verbose) Log.e("EntryOper",e.toString());
		return id;
	}

	/**
	 * Get all rows.
	 */
	public Cursor getAllEntries() {
		// Newest entries first.
		return dbAdapter.fetchEntries(Constants.entryColumnNames, "inte02 DESC ");  // default order is time
	}


	/**
	 * Get all valid rows between specified times.
	 */
	public Cursor getEntriesByPeriod(long startTime, long endTime) {
		return getEntriesByPeriodOrdered(startTime, endTime, null);
	}

	
	/**
	 * Get all valid rows between specified times.
	 * @param sortOrder
	 * 		the sort order; "inte02 ASC " if null
	 * */
	public Cursor getEntriesByPeriodOrdered(long startTime, long endTime, String sortOrder) {
		// This parameter is a full ORDER BY clause such as "inte02 DESC ".
		if (sortOrder==null) sortOrder = "inte02 ASC ";
		return dbAdapter.fetchEntriesByPeriod(Constants.entryColumnNames, startTime, endTime, sortOrder);
	}

	
	
	/**
	 * Default delete. Deletes all times inside the day.
	 * @param mday a time within the day
	 * @return number of deleted rows
	 */
	public int deleteEventOfDay(long mday) {
		final String[] columns		= { "_id" };
		long startTime = DateUtils.setTimeOfDay(mday, 0,0,0,0);
		// 86400000 ms = 24 h. With the exclusive bounds and endTime-1, rows from midnight+1 ms to
		// midnight+86398999 ms are removed.
		long endTime = startTime + 86400000L;
		int count = dbAdapter.deleteEntryByPeriod(startTime, endTime-1);
		
		if (MyApp.verbose) Log.e("EntryOper", "Delete event - deleted event: " + count);
		
		return count;
	}

	/**
	 * Update an Entry.
	 */
	public int updateEntry(Entry entry) {
		int count = updateRow(entry.id, entry.datetime, entry.note, entry.point, 
				entry.timeStart, entry.timeEnd, entry.timePause, entry.timeBreak);
		if (MyApp.verbose) Log.e("EntryOper","updateEntry. count: "+count);
		if (MyApp.verbose) Log.e("EntryOper",entry.toString());
		return count;
	}
	
	
	public Cursor getEntriesOfDay(long time) {
		long startTime = DateUtils.setTimeOfDay(time,0,0,0,0);
		// Both bounds are exclusive, so a row stamped exactly at the day's midnight is not
		// returned.
		long endTime = startTime + 86400000L;
		return getEntriesByPeriod(startTime, endTime);
	}
	
}
