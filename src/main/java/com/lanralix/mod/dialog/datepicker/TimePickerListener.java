package com.lanralix.mod.dialog.datepicker;

/**
 * Gets the hour (0..23) and minute picked in a TimePickerDialog when OK is pressed.
 */
public interface TimePickerListener {
	void onTimeSet(int hourOfDay, int minute);
}
