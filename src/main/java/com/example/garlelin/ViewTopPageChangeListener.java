/*
 * Keeps ViewTop in step with the pager: each selection stores the page index as currentTab, then
 * highlights the tab and updates the title. Scroll events are ignored.
 */
package com.example.garlelin;

import android.support.v4.view.ViewPager;

class ViewTopPageChangeListener implements ViewPager.OnPageChangeListener{
    final ViewTop that;
    
    ViewTopPageChangeListener(ViewTop that){
        this.that = that;
    }
    
    @Override
	public void onPageSelected(int index) {	
        that.currentTab = index;
        that.highlightTab();
        that.updateTitle();
	}

    @Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

    @Override
	public void onPageScrollStateChanged(int index) {
		
	}
}
