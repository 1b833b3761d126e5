/*
 * Maps a tapped row to its entry id by position and opens the editor for that id in the fragment's
 * host activity through IntentLauncher.
 */
package com.example.garlelin;

import android.content.DialogInterface;

import com.garlelin.data.IntentLauncher;

class EntryItemClickListener implements DialogInterface.OnClickListener{
    final EntriesDialogFragment df;  
    private final long[] entryIds;
    
    EntryItemClickListener(EntriesDialogFragment df, long[] entryIds){
        this.df = df;
        this.entryIds = entryIds;
    }
    
    @Override
	public void onClick(DialogInterface dialog, int which) {
    	IntentLauncher.startEditEntry(df.getActivity(), entryIds[which]);
    }  
}
