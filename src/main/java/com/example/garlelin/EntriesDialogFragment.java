/*
 * Shows a titled list of entry labels; tapping row i opens the editor for the id at index i of the
 * ids array. Both arrays travel in the fragment's arguments, so they are there again when the
 * fragment is recreated. The two arrays must match by position and length.
 */
package com.example.garlelin;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

@SuppressLint("ValidFragment")
class EntriesDialogFragment extends DialogFragment{
    public static EntriesDialogFragment newInstance(String[] entryStr,long[] entryIds){
        EntriesDialogFragment ef = new EntriesDialogFragment();
        Bundle args = new Bundle();
        args.putLongArray("ids", entryIds);
        args.putStringArray("titles", entryStr);
        ef.setArguments(args);
        return ef;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
		long[] entryIds = getArguments().getLongArray("ids");
		String[] items = getArguments().getStringArray("titles");
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.a1_entries)
                .setItems(items, new EntryItemClickListener(this, entryIds))
                .setNegativeButton(R.string.a0_close, null)
                .create();
    }
}
