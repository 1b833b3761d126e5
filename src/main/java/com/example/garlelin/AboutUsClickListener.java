/*
 * Settings click handler that opens the about screen through IntentLauncher with the fragment's
 * pref, returning false so the click counts as unhandled.
 */
package com.example.garlelin;

import android.preference.Preference;

import com.garlelin.data.IntentLauncher;

class AboutUsClickListener implements Preference.OnPreferenceClickListener {
    SettingsFragment fragment;
    AboutUsClickListener(SettingsFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public boolean onPreferenceClick(Preference preference) {
        IntentLauncher.startAboutUs(fragment.pref);
        return false;
    }
}
