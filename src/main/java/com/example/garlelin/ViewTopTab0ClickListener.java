/*
 * Scrolls ViewTop's pager to page 0, the info page, with animation when its tab is clicked.
 */
package com.example.garlelin;

import android.view.View;

class ViewTopTab0ClickListener implements View.OnClickListener{
    final ViewTop that;
    
    ViewTopTab0ClickListener(ViewTop that){
        this.that = that;
    }
    
    @Override
	public void onClick(View v) {
		that.pageViewPager.setCurrentItem(0, true);
	}
}
