/*
 * Click handler that hands the click to the entry editor's saveEntry; the clicked view is ignored.
 */
package com.example.garlelin;

import android.view.View;

class EditEntrySaveClickListener implements View.OnClickListener {
    EditEntry editEntry;
    EditEntrySaveClickListener(EditEntry editEntry){
        this.editEntry = editEntry;
    }
    @Override
    public void onClick(View v) {
        editEntry.saveEntry();
    }
}
