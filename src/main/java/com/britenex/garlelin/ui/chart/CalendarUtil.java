package com.britenex.garlelin.ui.chart;

import android.content.Context;

import java.util.Calendar;

public class CalendarUtil {

	/**
	 * The locale's first weekday as ViewTop.initCalendar's label loop reads it: 0 Sunday,
	 * 1 Monday ... 6 Saturday (Calendar's SUNDAY..SATURDAY minus 1).
	 */
	public static int getFirstDayOfWeek(Context ctx) {
		return Calendar.getInstance().getFirstDayOfWeek() - 1;
	}
}
