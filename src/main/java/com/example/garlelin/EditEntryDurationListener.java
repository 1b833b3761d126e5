/*
 * Stores the hours, minutes and seconds chosen in the picker as the entry's break time in
 * milliseconds.
 */
package com.example.garlelin;

import com.britenex.lanralix.mod.dialog.hmspicker.HmsPickerListener;

class EditEntryDurationListener implements HmsPickerListener {
    EditEntry editEntry;
    EditEntryDurationListener(EditEntry editEntry){
        this.editEntry = editEntry;
    }
    @Override
    public void onDialogHmsSet(int requestCode, int hours, int minutes, int seconds) {
        // Long factors keep the sum in long, e.g. 1 h 30 min 15 s gives 3600000 + 1800000 + 15000
        // = 5415000.
        editEntry.entry.timeBreak = hours * 3600000L + minutes * 60000L + seconds * 1000L;
        editEntry.refreshDuration();
    }
}
