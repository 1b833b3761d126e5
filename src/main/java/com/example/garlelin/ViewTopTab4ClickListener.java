/*
 * Scrolls ViewTop's pager to page 4, the entries page, with animation when its tab is clicked.
 */
package com.example.garlelin;

import android.view.View;

class ViewTopTab4ClickListener implements View.OnClickListener{
    final ViewTop that;
    
    ViewTopTab4ClickListener(ViewTop that){
        this.that = that;
    }
    
    @Override
	public void onClick(View v) {
		that.pageViewPager.setCurrentItem(4, true);
	}
}
