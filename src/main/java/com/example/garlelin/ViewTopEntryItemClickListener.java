/*
 * Opens the entry editor for a tapped row, passing the row's id, not its position, to
 * IntentLauncher.startEditEntry; in debug builds it logs the click first.
 */
package com.example.garlelin;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.garlelin.data.IntentLauncher;
import com.garlelin.data.MyApp;

class ViewTopEntryItemClickListener implements AdapterView.OnItemClickListener {
    ViewTop viewTop;
    ViewTopEntryItemClickListener(ViewTop viewTop){
        this.viewTop = viewTop;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        if(MyApp.debug)
            Log.e("ViewTop", "ll_ent_gv.setOnItemClickListener");
        IntentLauncher.startEditEntry(viewTop,id);
    }
}
