/*
 * Loads display density and the user's formatting preferences into shared fields at startup, and
 * builds the storage folder paths from storageRoot. loadPreferences runs before super.onCreate, so
 * the values are already set when the parent's startup code runs.
 */
package com.garlelin.data;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lanralix.ShareApplication;
import com.britenex.lanralix.crash.FeedbackSender;

import java.io.File;
import java.util.Currency;
import java.util.Locale;

public class MyApp extends ShareApplication {

	 /**
	  * The export, backup and image folders below are all subfolders of this one.
	  */
	 public static final String appDir =		storageRoot+File.separator+"GarleLin";
	 public static final String exportDir =		appDir+File.separator+"export";
	 public static final String backupDir =		appDir+File.separator+"backup";
	 public static final String imageDir =		appDir+File.separator+"image";	
	
	
	@Override
	public void onCreate() {
		
		// set up config
		loadPreferences();
		 
		super.onCreate();
	}


	
	/**
	 * Load pref values to application.
	 * These values are just for convenience.
	 */
	public void loadPreferences() {

		scale = getResources().getDisplayMetrics().density;
		final SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		final String dateFormat = mPrefs.getString("format_date1","7");
		final String timeFormat = mPrefs.getString("format_time1","0");
		// MyApp.dateFormat comes from key "format_date1" and MyApp.timeFormat from "format_time1",
		// with defaults "7" and "0".
		MyApp.dateFormat = FeedbackSender.parseInt(dateFormat);
		MyApp.timeFormat = FeedbackSender.parseInt(timeFormat);

		rateMultiplier = mPrefs.getString("prf_format_duration","1");
		
		// An empty currency preference, which is the default, means the locale's currency symbol
		// is used.
		String currencyStr = mPrefs.getString("format_currency1","");
		if (currencyStr!=null && currencyStr.length()>0)
			 currencySymbol = currencyStr;
		else {
			try {
				 // Currency.getInstance throws when the default locale has no supported country,
				 // such as a language-only locale; the symbol then falls back to "$".
				 final Currency currency = Currency.getInstance(Locale.getDefault()); 
				 currencySymbol = currency.getSymbol();
			}catch (Exception e) {
				 currencySymbol = "$";
			}
		}
	}
}
