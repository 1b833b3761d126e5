package com.example.garlelin;

import com.britenex.lanralix.mod.dialog.DialogButtonListener;

class ViewTopCallbackListener implements DialogButtonListener{
    final ViewTop that;
    
    ViewTopCallbackListener(ViewTop that){
        this.that = that;
    }
    
    @Override
	public void onButtonClick(int resultCode) {
		// Any result code resets the timer, unlike the delete confirm, which checks for 0.
		that.resetTimer();
}
}
