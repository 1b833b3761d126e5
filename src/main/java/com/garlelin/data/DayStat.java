/*
 * Wraps one Entry for display, copying its start time and break value and precomputing a
 * yyyy-MM-dd key and a time label. updateColor reads owner.dateArray, so it is meant to run once
 * that list is filled.
 */
package com.garlelin.data;

import com.britenex.lanralix.crash.DateUtils;

import java.util.Collections;

public class DayStat {

	final ProjectStats owner;

	
	public long time;
	public long value;

	public String timeLabel;
	public String dateKey;
	public int color;
	public int sameDayCount;

	
	public DayStat(ProjectStats owner, Entry entry) {
		this.owner = owner;
	
		this.time = entry.timeStart;
		this.value = entry.timeBreak;
		
		this.dateKey = (String) android.text.format.DateFormat.format("yyyy-MM-dd", time);
		this.timeLabel = DateUtils.formatTime(MyApp.timeFormat, time);
	
	}

	public void updateColor() {
		this.sameDayCount = Collections.frequency(owner.dateArray, dateKey);
		// Counts above 4 share the color at index 4.
		if(sameDayCount > 4) this.sameDayCount = 4;
		this.color = Constants.colors[sameDayCount];
	}
}
