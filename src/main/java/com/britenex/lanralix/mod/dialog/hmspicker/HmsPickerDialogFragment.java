/*
 * Shows three NumberPickers with unit labels in an AlertDialog and reports their values when OK is
 * pressed. newInstance stores the listener in a field and the style in the Bundle. onCreateDialog
 * builds the layout and the pickers, and onClick later reads them, so onClick relies on
 * onCreateDialog having run.
 */
package com.britenex.lanralix.mod.dialog.hmspicker;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Hours (0..99), minutes and seconds (0..59) on three NumberPickers; OK gives them to the listener.
 */
@SuppressLint("ValidFragment")
public class HmsPickerDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
	private HmsPickerListener listener;
	private LinearLayout layout;
	private NumberPicker hours, minutes, seconds;

	public static HmsPickerDialogFragment newInstance(HmsPickerListener listener, int styleResId) {
		HmsPickerDialogFragment that = new HmsPickerDialogFragment();
		that.listener = listener;
		Bundle args = new Bundle();
		args.putInt("style", styleResId);
		that.setArguments(args);
		return that;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The style resource from the Bundle themes the dialog, and builder.getContext() is the
		// themed context the pickers are made in.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), getArguments().getInt("style"));
		layout = new LinearLayout(builder.getContext());
		layout.setGravity(Gravity.CENTER);
		hours = addPicker(99, "h");
		minutes = addPicker(59, "m");
		seconds = addPicker(59, "s");
		return builder.setView(layout)
				.setPositiveButton(android.R.string.ok, this)
				.setNegativeButton(android.R.string.cancel, null)
				.create();
	}

	// A picker 0..max followed by its unit label.
	private NumberPicker addPicker(int max, String label) {
		NumberPicker picker = new NumberPicker(layout.getContext());
		// The minimum stays at NumberPicker's default of 0; only the maximum is set.
		picker.setMaxValue(max);
		layout.addView(picker);
		TextView text = new TextView(layout.getContext());
		text.setText(label);
		layout.addView(text);
		return picker;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only OK reaches here, because cancel has a null listener. Clearing focus commits any
		// text being typed into a picker, so getValue reads the typed number.
		layout.clearFocus();
		listener.onDialogHmsSet(0, hours.getValue(), minutes.getValue(), seconds.getValue());
	}
}
