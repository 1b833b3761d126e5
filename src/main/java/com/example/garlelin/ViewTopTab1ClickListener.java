/*
 * Scrolls ViewTop's pager to page 1, the project page, with animation when its tab is clicked.
 */
package com.example.garlelin;

import android.view.View;

class ViewTopTab1ClickListener implements View.OnClickListener{
    final ViewTop that;
    
    ViewTopTab1ClickListener(ViewTop that){
        this.that = that;
    }
    
    @Override
	public void onClick(View v) {
		that.pageViewPager.setCurrentItem(1, true);
	}
}
