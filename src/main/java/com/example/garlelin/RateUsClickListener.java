/*
 * Settings click handler that passes the fragment's pref and a fixed package name to
 * AppLinks.rateApp, reporting the click as unhandled.
 */
package com.example.garlelin;

import android.preference.Preference;

import com.lanralix.AppLinks;

class RateUsClickListener implements Preference.OnPreferenceClickListener {
    SettingsFragment fragment;
    RateUsClickListener(SettingsFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public boolean onPreferenceClick(Preference preference) {
        AppLinks.rateApp(fragment.pref, "com.britenex.garlelin");
        return false;
    }
}
