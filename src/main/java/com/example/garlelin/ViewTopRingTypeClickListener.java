package com.example.garlelin;

import android.view.View;

/**
 * Click handler that opens the ring type choice on viewTop; the view is ignored.
 */
class ViewTopRingTypeClickListener implements View.OnClickListener {
    ViewTop viewTop;
    ViewTopRingTypeClickListener(ViewTop viewTop){
        this.viewTop = viewTop;
    }
    @Override
    public void onClick(View v) {
        viewTop.showRingTypeDialog();
    }
}
