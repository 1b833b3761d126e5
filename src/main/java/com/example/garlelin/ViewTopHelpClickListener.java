package com.example.garlelin;

import android.view.View;

/**
 * Click handler that opens the project help on viewTop; the view is ignored.
 */
class ViewTopHelpClickListener implements View.OnClickListener {
    ViewTop viewTop;
    ViewTopHelpClickListener(ViewTop viewTop){
        this.viewTop = viewTop;
    }
    @Override
    public void onClick(View v) {
        viewTop.showProjectHelp();
    }
}
