/*
 * Click listener that closes the about screen by calling finish on the PrefAboutUs activity it
 * holds.
 */
package com.britenex.lanralix.mod.pref;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final PrefAboutUs activity;
    
    CloseClickListener(PrefAboutUs activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
