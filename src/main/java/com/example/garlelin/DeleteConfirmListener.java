/*
 * Delete-confirmation callback for EditEntry: result code 0 deletes the entry with EditEntry's
 * current entryId, and any other code does nothing.
 */
package com.example.garlelin;

import com.britenex.lanralix.mod.dialog.DialogButtonListener;

class DeleteConfirmListener implements DialogButtonListener{
    final EditEntry that;
    
    DeleteConfirmListener(EditEntry that){
        this.that = that;
    }
    
    @Override
	public void onButtonClick(int resultCode){
		if(resultCode==0){
			that.onEntryDeleted(that.entryId);
		}
	}
}
