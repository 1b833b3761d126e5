package com.example.garlelin;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.garlelin.data.Ringtones;

@SuppressLint("ValidFragment")
class MinuteRingDialogFragment extends DialogFragment{
    public static MinuteRingDialogFragment newInstance(){
        return new MinuteRingDialogFragment();
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The checked row is the current static ringTypeIndex. A value of -1 checks nothing. Any other
        // value must be a valid index into ringtoneNames.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.a1_minute_ring)
                .setSingleChoiceItems(Ringtones.ringtoneNames, ViewTop.ringTypeIndex, new MinuteRingClickListener(this))
                .setNegativeButton(R.string.a0_close, null)
                .create();
    }
}
