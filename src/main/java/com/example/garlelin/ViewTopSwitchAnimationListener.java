package com.example.garlelin;

import android.view.animation.Animation;

import com.britenex.garlelin.chart.MonthView;

/**
 * Refreshes the month view once the switch animation ends, after it has become the current view.
 */
class ViewTopSwitchAnimationListener implements Animation.AnimationListener {
    ViewTop viewTop;
    ViewTopSwitchAnimationListener(ViewTop viewTop){
        this.viewTop = viewTop;
    }
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The cast holds while every child of the switcher comes from MonthViewFactory.
        MonthView tcv = (MonthView)viewTop.calendarSwitcher.getCurrentView();
        tcv.refresh();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
