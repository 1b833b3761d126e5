/*
 * Manages promo and admin-tool flags in the default shared preferences through one editor created
 * in the constructor. A promo code is generated only while key_promo_created is false, so
 * resetSettings relocks admin tools but keeps an existing code.
 */
package com.garlelin.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.britenex.lanralix.mod.promo.PromoCodeGenerator;

public class PromoSettings {
	
    private Context context;
	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;
	
	public PromoSettings(Context context) {
		this.context = context;
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		editor = prefs.edit();
	}
	
	
	public void resetSettings () {
		lockAdminTools();
		createPromoCode();
	}
	
	
	
	public void lockAdminTools() {
		editor.putBoolean("key_admintools_unlock", false);
		// commit writes synchronously before returning.
		editor.commit();
	}
	

	public void createPromoCode() {
		// create promo code if needed
		boolean promoCreated = prefs.getBoolean("key_promo_created", false);
		
		if (!promoCreated) {
			// create a promo code
			PromoCodeGenerator codeCreation = new PromoCodeGenerator();
			// The generated code and its flag are stored together in one commit.
			String promoCode = codeCreation.generate(context);
			
			editor.putString("pref_key_promo_code", promoCode);
			editor.putBoolean("key_promo_created", true);
			editor.commit();
		}
	}
	
	
}
