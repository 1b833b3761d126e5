/*
 * Date selection callbacks for the entry editor, each one rewriting the entry's start time.
 */
package com.example.garlelin;

import com.britenex.lanralix.crash.DateUtils;
import com.lanralix.mod.dialog.datepicker.DateSelectionListener;

/**
 * Writes the selected date into editEntry.entry.timeStart, then redraws the time display.
 */
class EditEntryDateListener implements DateSelectionListener {
    EditEntry editEntry;
    EditEntryDateListener(EditEntry editEntry){
        this.editEntry = editEntry;
    }

    @Override
    public void onClear() {
        // Clearing stores zero as the start time instead of keeping the earlier value.
        editEntry.entry.timeStart = 0;
        editEntry.refreshTime();
    }

    @Override
    public void onMonthDaySelected(int month, int day) {
        // The new start is built from entry.datetime with the chosen month and day, not from the
        // current timeStart.
        editEntry.entry.timeStart = DateUtils.setDate(editEntry.entry.datetime, -1, month, day, -1, -1);
        editEntry.refreshTime();
    }
}
