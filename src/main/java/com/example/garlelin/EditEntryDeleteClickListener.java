/*
 * Delete button handler that hands the click to the entry editor's confirmDelete; the clicked view
 * is ignored.
 */
package com.example.garlelin;

import android.view.View;

class EditEntryDeleteClickListener implements View.OnClickListener {
    EditEntry editEntry;
    EditEntryDeleteClickListener(EditEntry editEntry){
        this.editEntry = editEntry;
    }
    @Override
    public void onClick(View v) {
        editEntry.confirmDelete();
    }
}
