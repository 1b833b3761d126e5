/*
 * Builds and starts the activity intents for the about screen and the entry editor, passing values
 * as named extras.
 */
package com.garlelin.data;

import android.app.Activity;
import android.content.Intent;

import com.example.garlelin.EditEntry;
import com.example.garlelin.R;
import com.britenex.lanralix.mod.pref.PrefAboutUs;

public class IntentLauncher {

	public static void startAboutUs(Activity aty) {
		final Intent intent = new Intent(aty, PrefAboutUs.class);
		intent.putExtra("mExtraIconRes", R.drawable.garlelin_icon96);
		intent.putExtra("mExtraAppName", "Happy-T");
		// The scheme and the trailing /help are stripped from the literal before it is passed as
		// the home link.
		intent.putExtra("mExtraHomeLink", "http://app.example/help".replaceAll("http://", "").replaceAll("/help", ""));
		aty.startActivity(intent);
	}
	
	public static void startEditEntry(Activity aty, long mEntryId) {
        Intent i = new Intent();
        i.setClass(aty, EditEntry.class);
        // The month view passes a non-negative entry id here, and passes -1 to
        // startEditEntryWithTimes for a new entry.
        i.putExtra("mExtraEntryId", mEntryId);
        aty.startActivity(i);
	}
	
	public static void startEditEntryWithTimes (Activity aty, long mEntryId, long timeS, long timeB) {
        Intent i = new Intent();
        i.setClass(aty, EditEntry.class);
        i.putExtra("mExtraEntryId", mEntryId);
        // These key strings must match, letter for letter, the keys that EditEntry reads.
        i.putExtra("mExtraEntryTimeS", timeS);
        i.putExtra("mExtraEntryTImeB", timeB);
        aty.startActivity(i);
	}
}
