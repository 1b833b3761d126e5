package com.example.garlelin;

import com.britenex.lanralix.mod.dialog.DialogButtonListener;

class ViewTopDeleteConfirmListener implements DialogButtonListener{
    final ViewTop that;
    
    ViewTopDeleteConfirmListener(ViewTop that){
        this.that = that;
    }
    
    @Override
	public void onButtonClick(int resultCode) {
		// Only result code 0 (OK) deletes the selected day's entries, like the delete confirm.
		if (resultCode == 0) that.deleteEntry();
}
}
