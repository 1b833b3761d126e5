/*
 * Forwards the year, month and day chosen in the date picker dialog to the editor's onDatePicked;
 * a cancel leaves the entry as it is.
 */
package com.example.garlelin;

import com.lanralix.mod.dialog.datepicker.DatePickerListener;
import com.lanralix.mod.dialog.datepicker.DatePickerDialog;

class EditEntryDatePickerListener implements DatePickerListener {
    EditEntry editEntry;
    EditEntryDatePickerListener(EditEntry editEntry){
        this.editEntry = editEntry;
    }
    @Override
    public void onDateSet(DatePickerDialog pickerDialog, int year, int month, int day) {
        editEntry.onDatePicked(year, month, day);
    }

    @Override
    public void onCancel() {

    }
}
