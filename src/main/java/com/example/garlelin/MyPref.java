/*
 * Settings screen: on creation it applies the Holo Light theme and replaces the content root with
 * a SettingsFragment built with this activity.
 */
package com.example.garlelin;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.preference.PreferenceFragment;

public class MyPref extends Activity {
	/**
	 * Epoch milliseconds at the moment this class was loaded; the value stays fixed for the life
	 * of the process.
	 */
	public static final long startTime = System.currentTimeMillis();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setTheme(android.R.style.Theme_Holo_Light);
		
	    FragmentManager mFragmentManager = getFragmentManager();
	    FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
	    PreferenceFragment mPrefsFragment = new SettingsFragment(this);
	    mFragmentTransaction.replace(android.R.id.content, mPrefsFragment);
	    mFragmentTransaction.commit();
	}
}
