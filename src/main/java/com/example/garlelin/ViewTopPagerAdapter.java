/*
 * Serves ViewTop's five page layouts to the ViewPager by position, and refreshes some pages as
 * they are created. Views are added to and removed from the container directly, and each view is
 * its own key object.
 */
package com.example.garlelin;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.garlelin.data.MyApp;

class ViewTopPagerAdapter extends PagerAdapter{
    final ViewTop that;
    /**
     * Fixed at 5, matching the five positions that instantiateItem handles.
     */
    private int pageCount = 5;
    public ViewTopPagerAdapter(ViewTop that){
        this.that = that;
    }
    
    /* PagerAdapter METHODS */
        
    @Override
	public int getCount() {
		return pageCount;
	}

	@Override
	public Object instantiateItem(View container, int position) {
	    if(MyApp.debug)Log.e("ViewTop","instantiateItem page: "+position+", "+pageCount);
		ViewGroup v = null;
		// Positions map as 0 info, 1 project, 2 timer, 3 calendar and 4 entries. Only pages 0, 1
		// and 4 are refreshed before they are shown.
		if(position==0){
		    that.setupInfoList();
			v = that.infoLayout;
		}else if(position==1){
		    that.updateProjectView();
			v = that.projectLayout;
		}else if(position==3){
			v = that.calendarLayout;
		}else if(position==2){
		    v = that.timerLayout;
		}else if(position==4){
            that.refreshEntryGrid();
            v = that.entryLayout;
        }
		((ViewPager) container).addView(v);
		return v;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public void startUpdate(View container) {
		
	}
	
	@Override
	public void destroyItem(View container, int position, Object object) {
	    if(MyApp.debug)Log.e("ViewTop","destroyItem page: "+position);
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Parcelable saveState() {
		// No pager state is saved, and restoreState ignores any, so the pages come from ViewTop's
		// layouts each time.
		return null;
	}

	@Override
	public void finishUpdate(View container) {

	}
}
