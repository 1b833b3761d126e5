package com.britenex.lanralix.mod.dialog;

/**
 * Told which dialog button was pressed: 0 OK (positive), 1 neutral, 2 cancel (negative).
 */
public interface DialogButtonListener {
	void onButtonClick(int code);
}
