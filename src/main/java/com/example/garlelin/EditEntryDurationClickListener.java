/*
 * Click handler that opens the entry editor's duration picker through showDurationPicker; the
 * clicked view is ignored.
 */
package com.example.garlelin;

import android.view.View;

class EditEntryDurationClickListener implements View.OnClickListener {
    EditEntry editEntry;
    EditEntryDurationClickListener(EditEntry editEntry){
        this.editEntry = editEntry;
    }
    @Override
    public void onClick(View v) {
        editEntry.showDurationPicker();
    }
}
