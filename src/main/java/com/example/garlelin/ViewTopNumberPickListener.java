/*
 * Stores the integer part of the picked number as ViewTop.projectDays and saves it at once; the
 * decimal, sign and picker id are ignored.
 */
package com.example.garlelin;

import com.britenex.lanralix.mod.dialog.numberpicker.NumberPickerListener;

class ViewTopNumberPickListener implements NumberPickerListener{
    final ViewTop that;
    
    ViewTopNumberPickListener(ViewTop that){
        this.that = that;
    }
    
    @Override
	public void onNumberSet(int pickerId, int number, double decimal,	boolean negative, double value) {
		that.projectDays = number;
		that.saveProjectDays();
	}
}
