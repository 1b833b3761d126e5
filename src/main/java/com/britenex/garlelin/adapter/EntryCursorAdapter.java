/*
 * Binds each cursor row, read as an Entry, to a list row showing the break duration, the start
 * date, weekday and time, and an optional note. Views are found once per row and kept in an
 * EntryHolder tag, and rows are shaded by the parity of their start week.
 */
package com.britenex.garlelin.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.ResourceCursorAdapter;
import android.widget.TextView;

import com.example.garlelin.R;
import com.garlelin.data.Entry;
import com.garlelin.data.MyApp;
import com.britenex.lanralix.crash.DateUtils;
import com.britenex.lanralix.crash.FeedbackSender;

import java.util.Calendar;
import java.util.HashMap;

public class EntryCursorAdapter extends ResourceCursorAdapter 
{
	private Context context;
	private HashMap mLabels = new HashMap();
	
	public EntryCursorAdapter(Context context, int layout, Cursor cursor) 
	{
		// The true flag asks the base adapter to requery automatically when its content changes.
		super(context, layout, cursor, true);
		this.context	= context;
	}


	@Override
	public void bindView(View view ,Context context, Cursor cursor) 
	{
		EntryHolder	holder	= (EntryHolder)view.getTag();
		
		// A freshly inflated row has no tag, so the holder is built on its first bind and reused
		// afterwards.
		if( holder == null )
		{
			holder		= new EntryHolder();
			view.setTag(holder);
			holder.title	= (TextView)view.findViewById(R.id.tv_01);
			holder.time		= (TextView)view.findViewById(R.id.tv_02);
			holder.note		= (TextView)view.findViewById(R.id.tv_03);
		}
		
		Entry e				= new Entry(cursor);
		
		String breakTime	= FeedbackSender.formatDuration(e.timeBreak, true, 3);
		
		String leadString	= "%s %s, %s";
		String day			= DateUtils.formatDate(MyApp.dateFormat, e.timeStart);
		String weekday		= DateUtils.formatPattern(context, "E", e.timeStart);
		String time			= DateUtils.formatTime(MyApp.timeFormat, e.timeStart, "hh:mm");
		// Joins as "<day> <weekday>, <time>".
		String labelString	= String.format(leadString, day, weekday, time);

		holder.title.setBackgroundColor(0xffffbb33);
		holder.title.setText( breakTime );
		holder.time.setText( labelString );
		
		// A null or empty note hides the view with GONE, so a reused row never keeps an earlier
		// entry's note or its space.
		if( e.note != null && e.note.length() >0 )
		{
			holder.note.setVisibility(View.VISIBLE);
			holder.note.setText( e.note );
		}
		else
			holder.note.setVisibility(View.GONE);
		
		// alternate the row shade by week
		Calendar calendar	= Calendar.getInstance();
		calendar.setTimeInMillis(e.timeStart);
		// Even weeks get a faint dark tint and odd weeks a faint light one, so week 14 is dark and
		// week 15 light.
		int weekOfTheYear =  calendar.get(Calendar.WEEK_OF_YEAR);
		if (weekOfTheYear % 2 == 0){        	
			view.setBackgroundColor(0x12000000);
		}       
		else{
			view.setBackgroundColor(0x12ffffff);
		}
	}
}
