package com.example.garlelin;

import com.britenex.lanralix.mod.dialog.DialogButtonListener;

class TimerRunningDialogListener implements DialogButtonListener{
    final ViewTop that;

    TimerRunningDialogListener(ViewTop that){
        this.that = that;
    }

    @Override
	public void onButtonClick(int resultCode) {
		// 0 "close app": stop the stopwatch and close (onDestroy cancels the notification).
		// 1 "hide": to the background, the timer keeps running. 2 cancel: nothing.
		if (resultCode == 0) {
			that.stopTicking();
			that.finish();
		} else if (resultCode == 1) {
			that.moveTaskToBack(true);
		}
	}
}
