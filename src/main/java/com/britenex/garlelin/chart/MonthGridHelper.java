package com.britenex.garlelin.chart;

import android.util.MonthDisplayHelper;

/**
 * Tracks one selected (row, column) cell of a month grid, starting at currentDay.
 */
public class MonthGridHelper extends MonthDisplayHelper
{

	private int row ,column;
	public MonthGridHelper(int year, int month, int currentDay, int weekStartDay) 
	{
		super(year, month, weekStartDay);

		row		= getRowOf(currentDay);
		column	= getColumnOf(currentDay);
	}
	
	public int currentDay()
	{
		return getDayAt(row, column);
	}
	
	public void setPosition(int r, int c )
	{
		row		= r;
		column	= c;
	}
	
	// 0 inside the month, -1 for the previous month's days in the first row, 1 for the next month's
	public int monthOffset()
	{
		if( isWithinCurrentMonth(row, column) )
			return 0;

		// Previous-month days only appear in row 0, so any other outside cell belongs to the next
		// month.
		if(row==0)
			return -1;
		else
			return 1; 
	}
	
	public boolean isAt( int r, int c )
	{
		return (row==r && column==c);
	}
	
}
