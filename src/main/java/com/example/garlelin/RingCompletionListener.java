/*
 * When the ring sound ends, it sets ringCompleted on ViewTop and then stops the player, so
 * RingRepeatTask cancels.
 */
package com.example.garlelin;

import android.media.MediaPlayer;

class RingCompletionListener implements MediaPlayer.OnCompletionListener{
    final ViewTop that;
    
    RingCompletionListener(ViewTop that){
        this.that = that;
    }
    
    @Override
	public void onCompletion(MediaPlayer mp) {
		that.ringCompleted = true;				
		that.stopRing(mp);
    }
}
