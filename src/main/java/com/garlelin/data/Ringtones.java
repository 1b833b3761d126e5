package com.garlelin.data;

import com.example.garlelin.R;

public class Ringtones {

	/**
	 * The names of built-in ringtones and vibrations.
	 */
	public static String[] ringtoneNames = {
			"No minute ring (silence)",
			"Silver bowl",
			"Indonesian gong",
			 "Chinese chime",
			 "Large bell",
			 "Vintage gong",
			 "Small bell",
			 "Brass bowl",
			 "Hand bell",
			"Vibrate once",
			"Vibrate twice",
			};
	
	/**
	 * The values of the built-in ringtones.
	 */
	public static String[] ringtoneValues = {
			"0","1","2","3","4","5","6","7","8","9","10"
			};
	
	/**
	 * The resource IDs of the in-application built-in ringtones.
	 */
	public static int[] ringtoneResIds = {
			R.raw.tts_elapsedtime, // NO sound
			R.raw.z_17870_15,
			R.raw.z_24622_5,
			R.raw.z_31905_4,
			R.raw.z_53283_9,
			R.raw.z_65513_9,
			R.raw.z_68976_3,
			R.raw.z_88744_13,
			R.raw.z_131348_4,
			R.raw.tts_elapsedtime, // Vibrate-once
			R.raw.tts_elapsedtime, // Vibrate-twice
			R.raw.tts_elapsedtime,
		};
}
