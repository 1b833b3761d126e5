/*
 * Click handler for EditEntry's date button; it opens the date picker on the entry's date.
 */
package com.example.garlelin;

import android.view.View;

class OpenDatePickerListener implements View.OnClickListener{
    final EditEntry that;
    
    OpenDatePickerListener(EditEntry that){
        this.that = that;
    }
    
    @Override
	public void onClick(View v) {
        that.showDatePicker();
    }
}
