package com.example.garlelin;

import android.content.DialogInterface;

class MinuteRingClickListener implements DialogInterface.OnClickListener{
    final MinuteRingDialogFragment df;
    
    MinuteRingClickListener(MinuteRingDialogFragment df){
        this.df = df;
    }
    
    @Override
	public void onClick(DialogInterface dialog, int which) {
        // The static value is stored before it is saved, shown and played once. The hosting activity must
        // be a ViewTop, or the cast fails.
        ViewTop.ringTypeIndex = which;
        ((ViewTop)df.getActivity()).saveRingType();
        ((ViewTop)df.getActivity()).updateRingLabel();
        ((ViewTop)df.getActivity()).playSelectedRing();
    }
}
