package com.lanralix.mod.dialog.datepicker;

/**
 * A day chosen by month and day (month from 0), or the choice cleared.
 */
public interface DateSelectionListener {
	void onClear();

	void onMonthDaySelected(int month, int day);
}
