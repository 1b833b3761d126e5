/*
 * Outcome of a promo code check: whether it is valid and the message to show.
 */
package com.britenex.lanralix.mod.promo;

public class PromoCodeResult {
	public boolean valid;
	public String message;
}
