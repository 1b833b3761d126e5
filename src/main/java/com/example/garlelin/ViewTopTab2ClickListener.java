/*
 * Scrolls ViewTop's pager to page 2, the timer page, with animation when its tab is clicked.
 */
package com.example.garlelin;

import android.view.View;

class ViewTopTab2ClickListener implements View.OnClickListener{
    final ViewTop that;
    
    ViewTopTab2ClickListener(ViewTop that){
        this.that = that;
    }
    
    @Override
	public void onClick(View v) {
		that.pageViewPager.setCurrentItem(2, true);
	}
}
