/*
 * Gathers the number dialog's settings into one Bundle through chained setters. show() hands the
 * listener and that Bundle to NumberPickerDialogFragment, which reads the same keys. By default
 * the sign and decimal point are allowed and the range is the full int range, so the setters only
 * narrow it.
 */
package com.britenex.lanralix.mod.dialog.numberpicker;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.View;

/**
 * Sets up and shows a NumberPickerDialogFragment.
 */
public class NumberPickerBuilder {
	private FragmentManager manager;
	private NumberPickerListener listener;
	private final Bundle args = new Bundle();

	public NumberPickerBuilder() {
		// VISIBLE for both means the field gets the signed and decimal input flags unless a setter
		// passes View.GONE.
		args.putInt("sign", View.VISIBLE);
		args.putInt("decimal", View.VISIBLE);
		args.putInt("min", Integer.MIN_VALUE);
		args.putInt("max", Integer.MAX_VALUE);
	}

	public NumberPickerBuilder setFragmentManager(FragmentManager manager) {
		this.manager = manager;
		return this;
	}

	// View.GONE allows no minus sign
	public NumberPickerBuilder setSignVisibility(int visibility) {
		args.putInt("sign", visibility);
		return this;
	}

	// View.GONE allows no decimal point
	public NumberPickerBuilder setDecimalVisibility(int visibility) {
		args.putInt("decimal", visibility);
		return this;
	}

	public NumberPickerBuilder setMaxNumber(int max) {
		args.putInt("max", max);
		return this;
	}

	public NumberPickerBuilder setMinNumber(int min) {
		args.putInt("min", min);
		return this;
	}

	public NumberPickerBuilder setLabelText(String label) {
		args.putString("label", label);
		return this;
	}

	public NumberPickerBuilder setStyle(int styleResId) {
		// Left unset, the fragment's getInt("style") reads 0.
		args.putInt("style", styleResId);
		return this;
	}

	public NumberPickerBuilder setListener(NumberPickerListener listener) {
		this.listener = listener;
		return this;
	}

	public void show() {
		// newInstance copies args into a new Bundle, so setter calls after show() do not change
		// the shown dialog.
		NumberPickerDialogFragment.newInstance(listener, args).show(manager, "number_dialog");
	}
}
