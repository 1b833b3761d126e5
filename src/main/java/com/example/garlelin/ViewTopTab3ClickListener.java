/*
 * Scrolls ViewTop's pager to page 3, the calendar page, with animation when its tab is clicked.
 */
package com.example.garlelin;

import android.view.View;

class ViewTopTab3ClickListener implements View.OnClickListener{
    final ViewTop that;
    
    ViewTopTab3ClickListener(ViewTop that){
        this.that = that;
    }
    
    @Override
	public void onClick(View v) {
		that.pageViewPager.setCurrentItem(3, true);
	}
}
