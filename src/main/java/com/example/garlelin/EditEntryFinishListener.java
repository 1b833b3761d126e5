/*
 * Click handler that calls the entry editor's finish method; the clicked view is ignored.
 */
package com.example.garlelin;

import android.view.View;

class EditEntryFinishListener implements View.OnClickListener {
    EditEntry editEntry;
    EditEntryFinishListener(EditEntry editEntry){
        this.editEntry = editEntry;
    }
    @Override
    public void onClick(View v) {
        editEntry.finish();
    }
}
