package com.example.garlelin;

import android.view.View;

/**
 * Click handler that opens the menu on viewTop; the view is ignored.
 */
class ViewTopMenuClickListener implements View.OnClickListener {
    ViewTop viewTop;
    ViewTopMenuClickListener(ViewTop viewTop){
        this.viewTop = viewTop;
    }
    @Override
    public void onClick(View v) {
        viewTop.showMenu();
    }
}
