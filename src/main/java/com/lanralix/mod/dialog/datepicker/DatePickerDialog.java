/*
 * Wraps a framework DatePicker in an AlertDialog fragment. Its settings live in the argument
 * Bundle: newInstance creates the Bundle, setDate and setButtonLabels write to it, and
 * onCreateDialog reads it to build the picker and buttons. OK, the negative button, and a cancel
 * by back key or outside touch all report to the listener.
 */
package com.lanralix.mod.dialog.datepicker;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

/**
 * A framework DatePicker in an AlertDialog. OK gives the picked date to the listener, cancel
 * calls its onCancel.
 */
@SuppressLint("ValidFragment")
public class DatePickerDialog extends DialogFragment implements DialogInterface.OnClickListener {
	private DatePickerListener listener;
	private DatePicker picker;

	public static DatePickerDialog newInstance(DatePickerListener listener, int year, int month, int day, boolean vibrate) {
		DatePickerDialog that = new DatePickerDialog();
		that.listener = listener;
		// The Bundle must exist before setDate runs below, since setDate writes through
		// getArguments.
		that.setArguments(new Bundle());
		that.getArguments().putBoolean("vibrate", vibrate);
		that.setDate(year, month, day);
		return that;
	}

	// A null title shows no title.
	public void setButtonLabels(String ok, String title, String cancel) {
		// These labels take effect only if set before onCreateDialog reads the keys; a null ok or
		// cancel falls back to the platform's OK and Cancel strings.
		Bundle args = getArguments();
		args.putString("ok", ok);
		args.putString("title", title);
		args.putString("cancel", cancel);
	}

	// month from 0 as in Calendar
	public void setDate(int year, int month, int day) {
		Bundle args = getArguments();
		args.putInt("year", year);
		args.putInt("month", month);
		args.putInt("day", day);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle args = getArguments();
		picker = new DatePicker(getActivity());
		picker.updateDate(args.getInt("year"), args.getInt("month"), args.getInt("day"));
		picker.setHapticFeedbackEnabled(args.getBoolean("vibrate"));
		String ok = args.getString("ok"), cancel = args.getString("cancel");
		return new AlertDialog.Builder(getActivity())
				.setTitle(args.getString("title"))
				.setView(picker)
				.setPositiveButton(ok != null ? ok : getString(android.R.string.ok), this)
				.setNegativeButton(cancel != null ? cancel : getString(android.R.string.cancel), this)
				.create();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			// clearFocus commits a value still being edited in the picker's text field before the
			// date is read.
			picker.clearFocus();
			listener.onDateSet(this, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
		} else {
			listener.onCancel();
		}
	}

	// back key or a touch outside
	@Override
	public void onCancel(DialogInterface dialog) {
		listener.onCancel();
	}
}
