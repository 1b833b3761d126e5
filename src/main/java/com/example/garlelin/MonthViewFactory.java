package com.example.garlelin;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import com.britenex.garlelin.chart.MonthView;

/**
 * Supplies the month views the ViewSwitcher flips between.
 */
class MonthViewFactory implements ViewSwitcher.ViewFactory {
    ViewTop viewTop;
    MonthViewFactory(ViewTop viewTop){
        this.viewTop = viewTop;
    }
    @Override
    public View makeView() {
        // Each month view fills the switcher and starts at viewTop.selectedTime as it stands when
        // the view is made.
        MonthView cv = new MonthView(viewTop);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        cv.setLayoutParams(lp);
        cv.setSelectedTime(viewTop.selectedTime);
        return cv;
    }
}
