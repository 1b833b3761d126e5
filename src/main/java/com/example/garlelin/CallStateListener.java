/*
 * Phone state listener bound to one ViewTop, overriding the callback that receives each call state
 * change.
 */
package com.example.garlelin;

import android.telephony.PhoneStateListener;

class CallStateListener extends PhoneStateListener {
    ViewTop viewTop;
    CallStateListener(ViewTop viewTop){
        this.viewTop = viewTop;
    }
    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
    }
}
