package com.example.garlelin;

import android.view.View;

/**
 * Click handler that opens the project start date picker on viewTop; the view is ignored.
 */
class ViewTopNextClickListener implements View.OnClickListener {
    ViewTop viewTop;
    ViewTopNextClickListener(ViewTop viewTop){
        this.viewTop = viewTop;
    }
    @Override
    public void onClick(View v) {
        viewTop.showDatePicker();
    }
}
