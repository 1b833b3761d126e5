/*
 * Wraps a framework TimePicker in an AlertDialog fragment configured through its argument Bundle.
 * newInstance stores the 24-hour and vibrate flags, enables OK and cancel, and sets the initial
 * time; onCreateDialog then builds the picker and only the enabled buttons from those keys. Only
 * the positive button is wired to onClick, which passes the picked hour and minute to the
 * listener.
 */
package com.lanralix.mod.dialog.datepicker;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TimePicker;

/**
 * A framework TimePicker in an AlertDialog. OK gives the picked hour and minute to the listener;
 * cancel only closes.
 */
@SuppressLint("ValidFragment")
public class TimePickerDialog extends DialogFragment implements DialogInterface.OnClickListener {
	private TimePickerListener listener;
	private TimePicker picker;

	public static TimePickerDialog newInstance(TimePickerListener listener, int hour, int minute, boolean is24Hour, boolean vibrate) {
		TimePickerDialog that = new TimePickerDialog();
		that.listener = listener;
		that.setArguments(new Bundle());
		that.getArguments().putBoolean("is24Hour", is24Hour);
		that.getArguments().putBoolean("vibrate", vibrate);
		that.setButtonsEnabled(true, false, true);
		that.setInitialTime(hour, minute);
		return that;
	}

	// Which buttons are shown. This dialog has no neutral action, so neutral adds no button.
	public void setButtonsEnabled(boolean ok, boolean neutral, boolean cancel) {
		getArguments().putBoolean("ok", ok);
		getArguments().putBoolean("cancel", cancel);
	}

	public void setInitialTime(int hour, int minute) {
		getArguments().putInt("hour", hour);
		getArguments().putInt("minute", minute);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle args = getArguments();
		picker = new TimePicker(getActivity());
		picker.setIs24HourView(args.getBoolean("is24Hour"));
		picker.setHour(args.getInt("hour"));
		picker.setMinute(args.getInt("minute"));
		picker.setHapticFeedbackEnabled(args.getBoolean("vibrate"));
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(picker);
		if (args.getBoolean("ok")) builder.setPositiveButton(android.R.string.ok, this);
		// The negative button gets no listener, so cancel closes the dialog without telling the
		// TimePickerListener; with ok false there is no positive button and onTimeSet is never
		// reached.
		if (args.getBoolean("cancel")) builder.setNegativeButton(android.R.string.cancel, null);
		return builder.create();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// clearFocus commits an hour or minute still being typed before getHour and getMinute read
		// it.
		picker.clearFocus();
		listener.onTimeSet(picker.getHour(), picker.getMinute());
	}
}
