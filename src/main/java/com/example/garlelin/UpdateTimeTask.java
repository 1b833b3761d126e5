/*
 * Timer tick that posts message 1 to ViewTop's handler, which then updates the display.
 */
package com.example.garlelin;

import java.util.TimerTask;

class UpdateTimeTask extends TimerTask {
	final ViewTop that;
	
	UpdateTimeTask(ViewTop that){
		this.that = that;
	}
	
	@Override
	public void run() {			
		that.handler.sendEmptyMessage(1);
	}
}
