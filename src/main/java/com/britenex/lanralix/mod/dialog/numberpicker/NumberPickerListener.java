package com.britenex.lanralix.mod.dialog.numberpicker;

/**
 * Gets the number entered: value = number (whole part) + decimal (fractional part), negative
 * when value is below 0; pickerId is 0.
 */
public interface NumberPickerListener {
	void onNumberSet(int pickerId, int number, double decimal, boolean negative, double value);
}
