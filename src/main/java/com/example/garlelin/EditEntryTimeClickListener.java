/*
 * Click handler that opens the entry editor's time picker through showTimePicker; the clicked view
 * is ignored.
 */
package com.example.garlelin;

import android.view.View;

class EditEntryTimeClickListener implements View.OnClickListener {
    EditEntry editEntry;
    EditEntryTimeClickListener(EditEntry editEntry){
        this.editEntry = editEntry;
    }
    @Override
    public void onClick(View v) {
        editEntry.showTimePicker();
    }
}
