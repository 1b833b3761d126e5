package com.lanralix.mod.dialog.datepicker;

/**
 * Result of a DatePickerDialog; month counts from 0 as in Calendar.
 */
public interface DatePickerListener {
	void onDateSet(DatePickerDialog dialog, int year, int month, int day);

	void onCancel();
}
