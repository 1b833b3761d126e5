/*
 * Timer task that replays ViewTop's ring by seeking near the start. It cancels the shared
 * ringTimer once ringLimit plays are reached, the ring has ended, or the screen is destroyed.
 */
package com.example.garlelin;

import android.util.Log;

import com.garlelin.data.MyApp;

import java.util.TimerTask;

class RingRepeatTask extends TimerTask{
    final ViewTop that;
    private final int ringLimit;
    
    RingRepeatTask(ViewTop that, int ringLimit){
        this.that = that;
        this.ringLimit = ringLimit;
    }
    
    @Override
	public void run() {	
    	if(MyApp.debug)Log.e("ViewTop", "..");
    	if(MyApp.debug)Log.e("ViewTop", "mRingCount: "+that.ringRepeatCount);
		if(that.ringPlayer == null || that.ringCompleted) {
			that.ringTimer.cancel();
			that.ringTimer.purge();
			return;
		}	
		// Starting from a count of 0 with ringLimit 3, counts 0 and 1 replay and count 2 cancels.
		if((that.ringRepeatCount < ringLimit-1)&&(!that.destroyed)){
			that.ringPlayer.seekTo(1);	
			that.ringRepeatCount++;
		}else{
			that.ringTimer.cancel();
			that.ringTimer.purge();
		}
    }
}
