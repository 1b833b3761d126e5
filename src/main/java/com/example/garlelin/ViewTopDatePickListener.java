/*
 * Forwards the year, month and day chosen in a date picker to ViewTop.setProjectStart; a cancelled
 * picker leaves the project start untouched.
 */
package com.example.garlelin;

import com.lanralix.mod.dialog.datepicker.DatePickerDialog;
import com.lanralix.mod.dialog.datepicker.DatePickerListener;

class ViewTopDatePickListener implements DatePickerListener{
    final ViewTop that;
    
    ViewTopDatePickListener(ViewTop that){
        this.that = that;
    }
    
    @Override
	public void onCancel() {
	}

	@Override
	public void onDateSet(DatePickerDialog aDialog, int year, int month, int day) {
		that.setProjectStart(year, month, day);
	}
}
