/*
 * Builds an AlertDialog from strings kept in the fragment's argument Bundle and turns the
 * platform's button codes into 0, 1 or 2 for the listener. newInstance fills the Bundle and the
 * listener field. onCreateDialog reads the Bundle back, always adds a positive button, and adds
 * neutral and negative buttons only when their texts are not null. onClick maps each press.
 */
package com.britenex.lanralix.mod.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Message dialog whose buttons report to a DialogButtonListener. A null listener only closes.
 */
@SuppressLint("ValidFragment")
public class InfoDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
	/**
	 * Kept in a field, not in the Bundle, so it is not restored when the system re-creates the
	 * fragment from its arguments.
	 */
	private DialogButtonListener listener;

	// One OK button.
	public static InfoDialogFragment newInstance(DialogButtonListener listener, String title, String message) {
		// Passes null for all three button texts, so only the positive button appears, with the
		// platform's OK label.
		return newInstance(listener, title, message, null, null, null);
	}

	public static InfoDialogFragment newInstance(DialogButtonListener listener, String title, String message, String ok, String cancel) {
		// The neutral text is null, so no neutral button is added.
		return newInstance(listener, title, message, ok, null, cancel);
	}

	public static InfoDialogFragment newInstance(DialogButtonListener listener, String title, String message, String ok, String neutral, String cancel) {
		InfoDialogFragment that = new InfoDialogFragment();
		that.listener = listener;
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putString("message", message);
		args.putString("ok", ok);
		args.putString("neutral", neutral);
		args.putString("cancel", cancel);
		that.setArguments(args);
		return that;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle args = getArguments();
		// A null ok text falls back to android.R.string.ok.
		String ok = args.getString("ok");
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
				.setTitle(args.getString("title"))
				.setMessage(args.getString("message"))
				.setPositiveButton(ok != null ? ok : getString(android.R.string.ok), this);
		if (args.getString("neutral") != null) builder.setNeutralButton(args.getString("neutral"), this);
		if (args.getString("cancel") != null) builder.setNegativeButton(args.getString("cancel"), this);
		return builder.create();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (listener != null) {
			// Any code that is neither positive nor neutral, which here means BUTTON_NEGATIVE,
			// maps to 2.
			listener.onButtonClick(which == DialogInterface.BUTTON_POSITIVE ? 0 : which == DialogInterface.BUTTON_NEUTRAL ? 1 : 2);
		}
	}
}
