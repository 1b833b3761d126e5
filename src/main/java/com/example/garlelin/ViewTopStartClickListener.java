/*
 * Click handler that starts the timer through viewTop.startTimer; the clicked view is ignored.
 */
package com.example.garlelin;

import android.view.View;

class ViewTopStartClickListener implements View.OnClickListener {
    ViewTop viewTop;
    ViewTopStartClickListener(ViewTop viewTop){
        this.viewTop = viewTop;
    }
    @Override
    public void onClick(View v) {
        viewTop.startTimer();
    }
}
