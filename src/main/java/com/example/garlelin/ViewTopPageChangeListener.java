package com.example.garlelin;

import android.support.v4.view.bn;

class ViewTopPageChangeListener implements bn{
    final ViewTop that;
    
    ViewTopPageChangeListener(ViewTop that){
        this.that = that;
    }
    
    @Override
	public void a(int index) {	
        that.currentPage = index;
        that.refreshPage();
        that.refreshTitle();
	}

    /**
     * Scroll progress and state callbacks are ignored.
     */
    @Override
	public void a(int position, float positionOffset, int positionOffsetPixels) {
		
	}

    @Override
	public void b(int index) {
		
	}
}
