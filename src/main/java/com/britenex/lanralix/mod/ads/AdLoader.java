package com.britenex.lanralix.mod.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

public class AdLoader {

	/** Puts the ad view into the ad area and asks it to load. */
	public static void load(Activity activity, LinearLayout layout, AdView adView) {
		layout.addView(adView);
		adView.loadAd();
	}
}
