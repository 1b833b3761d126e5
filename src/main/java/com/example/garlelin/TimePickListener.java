package com.example.garlelin;

import com.britenex.lanralix.crash.DateUtils;
import com.lanralix.mod.dialog.datepicker.TimePickerListener;

/**
 * Sets the entry's start to the picked clock time on the entry's own day.
 */
class TimePickListener implements TimePickerListener {
    final EditEntry that;

    TimePickListener(EditEntry that){
        this.that = that;
    }

    @Override
	public void onTimeSet(int hourOfDay, int minute) {
		that.entry.timeStart = DateUtils.setTimeOfDay(that.entry.datetime, hourOfDay, minute, 0, 0);
		that.refreshTime();
	}
}
