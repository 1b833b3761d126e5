package com.example.garlelin;

import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.garlelin.data.MyApp;

class ViewTopPagerAdapter extends android.support.v4.view.ae{
    final ViewTop that;
    /**
     * Fixed at five pages, indexes 0 to 4.
     */
    private int pageCount = 5;
    public ViewTopPagerAdapter(ViewTop that){
        this.that = that;
    }
    
    /* ae METHODS */
        
    @Override
	public int a() {
		return pageCount;
	}

	@Override
	public Object a(View container, int position) {
	    if(MyApp.debug)Log.e("ViewTop","instantiateItem page: "+position+", "+pageCount);
		ViewGroup v = null;
		// Pages 0, 1 and 4 run their init before use. Pages 2 and 3 are added as they are.
		if(position==0){
		    that.initPage0();
			v = that.pageView0;
		}else if(position==1){
		    that.initPage1();
			v = that.pageView1;
		}else if(position==3){
			v = that.pageView3;
		}else if(position==2){
		    v = that.pageView2;
		}else if(position==4){
            that.initPage4();
            v = that.pageView4;
        }
		((ViewPager) container).addView(v);
		// The page view itself is the key object, which the identity check below depends on.
		return v;
	}

	@Override
	public void a(Parcelable state, ClassLoader loader) {
	}

	@Override
	public void a(View container) {
		
	}
	
	@Override
	public void a(View container, int position, Object object) {
	    if(MyApp.debug)Log.e("ViewTop","destroyItem page: "+position);
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public boolean a(View view, Object object) {
		return (view == ((View) object));
	}

	@Override
	public Parcelable b() {
		// No pager state is saved.
		return null;
	}

	@Override
	public void b(View container) {

	}
}
