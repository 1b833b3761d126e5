/*
 * Settings click handler that calls AppLinks.moreApps with the fragment's pref, reporting the
 * click as unhandled.
 */
package com.example.garlelin;

import android.preference.Preference;

import com.lanralix.AppLinks;

class MoreAppsClickListener implements Preference.OnPreferenceClickListener {
    SettingsFragment fragment;
    MoreAppsClickListener(SettingsFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public boolean onPreferenceClick(Preference preference) {
        AppLinks.moreApps(fragment.pref);
        return false;
    }
}
