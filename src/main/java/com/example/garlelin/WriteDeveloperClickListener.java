/*
 * Settings click handler that sends feedback through FeedbackSender with the fragment's pref and a
 * null second argument, reporting the click as unhandled.
 */
package com.example.garlelin;

import android.preference.Preference;

import com.britenex.lanralix.crash.FeedbackSender;

class WriteDeveloperClickListener implements Preference.OnPreferenceClickListener {
    SettingsFragment fragment;
    WriteDeveloperClickListener(SettingsFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public boolean onPreferenceClick(Preference preference) {
        FeedbackSender.send(fragment.pref, null);
        return false;
    }
}
