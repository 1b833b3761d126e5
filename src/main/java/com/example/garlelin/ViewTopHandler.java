package com.example.garlelin;

import android.annotation.SuppressLint;
import android.os.Message;
import android.util.Log;

import com.garlelin.data.MyApp;

@SuppressLint("HandlerLeak")
class ViewTopHandler extends android.os.Handler{
	final ViewTop that;
	
	ViewTopHandler(ViewTop that){
		this.that = that;
	}
	
	@Override
	public void handleMessage(Message msg){
		switch (msg.what) {
		case 1:
			if(MyApp.debug)Log.e("ViewTop","HANDLER_UPDATE_TIME: "+that.timerRunning+", "+ViewTop.ringTypeIndex+", "+ViewTop.ringIntervalSeconds);

			// ringIntervalSeconds above zero prevents a modulo by zero. timerSeconds only advances
			// while running with a ring type set.
			if((that.timerRunning)&&(ViewTop.ringTypeIndex>0) && (ViewTop.ringIntervalSeconds > 0)){
				// Example: interval 5 rings at counts 0, 5 and 10.
				if((that.timerSeconds % ViewTop.ringIntervalSeconds)==0){
					that.playNextRing();
				}
				that.timerSeconds++;
			}
		    // The display updates on every message, even when no ring plays.
		    that.updateTimerText();
			break;
		}
	}
}
