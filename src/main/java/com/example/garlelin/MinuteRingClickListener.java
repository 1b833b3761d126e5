package com.example.garlelin;

import android.content.DialogInterface;

class MinuteRingClickListener implements DialogInterface.OnClickListener{
    final MinuteRingDialogFragment df;
    
    MinuteRingClickListener(MinuteRingDialogFragment df){
        this.df = df;
    }
    
    @Override
	public void onClick(DialogInterface dialog, int which) {
        // The static value is stored before the reset and restart calls. The hosting activity must
        // be a ViewTop, or the cast fails.
        ViewTop.ringType		 = which;
        ((ViewTop)df.getActivity()).resetTimes();
        ((ViewTop)df.getActivity()).restartTimer();
        ((ViewTop)df.getActivity()).updateRingSettings();
    }
}
