package com.example.garlelin;

import android.view.View;

/**
 * Click handler that opens the duration picker on editEntry; the clicked view is ignored.
 */
class EditEntryDeleteListener implements View.OnClickListener {
    EditEntry editEntry;
    EditEntryDeleteListener(EditEntry editEntry){
        this.editEntry = editEntry;
    }
    @Override
    public void onClick(View v) {
        editEntry.showDurationPicker();
    }
}
