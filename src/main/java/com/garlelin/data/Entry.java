/*
 * Holds one row of table f002 in memory, starts with defaults for a new unsaved entry, and fills
 * itself from a cursor by column position.
 */
package com.garlelin.data;

import android.database.Cursor;

import com.britenex.lanralix.crash.DateUtils;
import com.britenex.lanralix.crash.FeedbackSender;

/**
 * A row of the table f002.
 */
public class Entry {
	
	public long id;
	public long datetime;
	public double point;
	public String note;
	public long timeStart, timeEnd, timePause, timeBreak;
	public double score;
	
	public Entry () {
		reset();
	}
	
	public Entry(Cursor c) {
		reset();
		load(c);
	}
	
	public void reset () {
		// -1 is also the id the month view passes to the editor for a new entry.
		id				= -1;
		// datetime defaults to the moment the object is built or reset.
		datetime		= System.currentTimeMillis();
		note			= "";
		point			= 0.0;
		score			= 0.0;
		timeStart		= 0;
		timeEnd			= 0;
		timePause		= 0;
		timeBreak		= 0;
	}

	
	public void load (Cursor c) {
		// Columns are read by index, so the cursor must list them in DBAdapter.entryColumns order:
		// _id, inte02, text01, real01, then inte03 to inte06. score is never loaded and keeps its
		// reset value.
		this.id				= c.getLong(0);
		this.datetime		= c.getLong(1);
		this.note			= c.getString(2);
		this.point			= c.getDouble(3);
		this.timeStart		= c.getLong(4);
		this.timeEnd		= c.getLong(5);
		this.timePause		= c.getLong(6);
		this.timeBreak		= c.getLong(7);
		// points outside 0..3 are reset
		if (point<0.0 || point>3.0)
			point = 0.0;
	}
	
	@Override
	public String toString() {
		String line = "";
		line+= "id: "+id+"\n";
		line+= "datetime: "+DateUtils.formatDateTime(datetime)+"\n";
		line+= "point: "+point+"\n";
		line+= "note: "+note+"\n";
		line+= "timeS: "+DateUtils.formatDateTime(timeStart)+"\n";
		line+= "timeE: "+DateUtils.formatDateTime(timeEnd)+"\n";
		line+= "timeP: "+DateUtils.formatDateTime(timePause)+"\n";
		line+= "timeB: "+FeedbackSender.formatDuration((int)timeBreak,true,3);
		return line;
	}
}
