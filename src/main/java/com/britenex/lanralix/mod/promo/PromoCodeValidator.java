package com.britenex.lanralix.mod.promo;

import android.content.Context;

// The validation data is not part of this project, so every code is refused.
public class PromoCodeValidator {

	public PromoCodeResult validate(Context context, String code) {
		PromoCodeResult result = new PromoCodeResult();
		result.valid = false;
		result.message = (code == null || code.length() == 0) ? "" : "Invalid promotion code";
		return result;
	}
}
