/*
 * Click handler that stops the timer through viewTop.stopTimer; the clicked view is ignored.
 */
package com.example.garlelin;

import android.view.View;

class ViewTopStopClickListener implements View.OnClickListener {
    ViewTop viewTop;
    ViewTopStopClickListener(ViewTop viewTop){
        this.viewTop = viewTop;
    }
    @Override
    public void onClick(View v) {
        viewTop.stopTimer();
    }
}
