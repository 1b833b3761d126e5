package com.example.garlelin;

import android.view.View;

/**
 * Click handler that opens the project start date picker on viewTop; the view is ignored.
 */
class ViewTopStartDateClickListener implements View.OnClickListener {
    ViewTop viewTop;
    ViewTopStartDateClickListener(ViewTop viewTop){
        this.viewTop = viewTop;
    }
    @Override
    public void onClick(View v) {
        viewTop.showDatePicker();
    }
}
