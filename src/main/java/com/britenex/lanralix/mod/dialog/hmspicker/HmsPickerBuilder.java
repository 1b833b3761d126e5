/*
 * Collects a fragment manager, style and listener through chained setters. show() then makes the
 * fragment with them and shows it under the tag "hms_dialog". The manager must be set before
 * show().
 */
package com.britenex.lanralix.mod.dialog.hmspicker;

import android.app.FragmentManager;

/**
 * Sets up and shows an HmsPickerDialogFragment.
 */
public class HmsPickerBuilder {
	private FragmentManager manager;
	private int styleResId;
	private HmsPickerListener listener;

	public HmsPickerBuilder setFragmentManager(FragmentManager manager) {
		this.manager = manager;
		return this;
	}

	public HmsPickerBuilder setStyleResId(int styleResId) {
		this.styleResId = styleResId;
		return this;
	}

	public HmsPickerBuilder setListener(HmsPickerListener listener) {
		this.listener = listener;
		return this;
	}

	public void show() {
		HmsPickerDialogFragment.newInstance(listener, styleResId).show(manager, "hms_dialog");
	}
}
