/*
 * On any player error it stops the ring through ViewTop; returning false also lets the player call
 * its completion listener.
 */
package com.example.garlelin;

import android.media.MediaPlayer;

class RingErrorListener implements MediaPlayer.OnErrorListener{
    final ViewTop that;
    
    RingErrorListener(ViewTop that){
        this.that = that;
    }
    
    @Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		that.stopRing(mp);
        return false;
    }
}
