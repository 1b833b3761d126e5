package com.example.garlelin;

import android.view.animation.Animation;

import com.britenex.garlelin.chart.MonthView;

/**
 * Refreshes the month view once the flip animation ends, after it has become the current view.
 */
class ViewTopFlipAnimationListener implements Animation.AnimationListener {
    ViewTop viewTop;
    ViewTopFlipAnimationListener(ViewTop viewTop){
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
