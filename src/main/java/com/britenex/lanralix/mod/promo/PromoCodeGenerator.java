package com.britenex.lanralix.mod.promo;

import android.content.Context;

import java.util.Locale;
import java.util.UUID;

public class PromoCodeGenerator {

	/** A short upper-case code for this install; PromoSettings stores it once. */
	public String generate(Context context) {
		return UUID.randomUUID().toString().replace("-", "").substring(0, 8).toUpperCase(Locale.US);
	}
}
