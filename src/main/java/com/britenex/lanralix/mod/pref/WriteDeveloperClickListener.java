/*
 * Click listener for the about screen's write-to-developer button; each click passes the held
 * activity and a null second argument to FeedbackSender.send.
 */
package com.britenex.lanralix.mod.pref;

import android.view.View;

import com.britenex.lanralix.crash.FeedbackSender;

class WriteDeveloperClickListener implements View.OnClickListener {

    final PrefAboutUs activity;
    
    WriteDeveloperClickListener(PrefAboutUs activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
    	FeedbackSender.send(activity, null);
    }
}
