package com.example.garlelin;

import android.view.View;

/**
 * Click handler that opens the project days picker on viewTop; the view is ignored.
 */
class ViewTopDaysClickListener implements View.OnClickListener {
    ViewTop viewTop;
    ViewTopDaysClickListener(ViewTop viewTop){
        this.viewTop = viewTop;
    }
    @Override
    public void onClick(View v) {
        viewTop.showDaysPicker();
    }
}
