package com.britenex.lanralix.mod.dialog.hmspicker;

/**
 * Gets the hours, minutes and seconds set in the HMS picker; reference is 0.
 */
public interface HmsPickerListener {
	void onDialogHmsSet(int reference, int hours, int minutes, int seconds);
}
