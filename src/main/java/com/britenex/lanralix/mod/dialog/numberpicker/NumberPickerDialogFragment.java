package com.britenex.lanralix.mod.dialog.numberpicker;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A number field with its label. OK gives the number to the listener; a number outside
 * min..max is refused: the field shows the range and the dialog stays open.
 */
@SuppressLint("ValidFragment")
public class NumberPickerDialogFragment extends DialogFragment implements View.OnClickListener {
	private NumberPickerListener listener;
	private EditText edit;

	public static NumberPickerDialogFragment newInstance(NumberPickerListener listener, Bundle args) {
		NumberPickerDialogFragment that = new NumberPickerDialogFragment();
		that.listener = listener;
		that.setArguments(new Bundle(args));
		return that;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle args = getArguments();
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), args.getInt("style"));
		LinearLayout layout = new LinearLayout(builder.getContext());
		edit = new EditText(builder.getContext());
		int type = InputType.TYPE_CLASS_NUMBER;
		if (args.getInt("sign") != View.GONE) type |= InputType.TYPE_NUMBER_FLAG_SIGNED;
		if (args.getInt("decimal") != View.GONE) type |= InputType.TYPE_NUMBER_FLAG_DECIMAL;
		edit.setInputType(type);
		layout.addView(edit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		TextView label = new TextView(builder.getContext());
		label.setText(args.getString("label"));
		layout.addView(label);
		return builder.setView(layout)
				.setPositiveButton(android.R.string.ok, null)
				.setNegativeButton(android.R.string.cancel, null)
				.create();
	}

	// OK is set here, after the dialog is shown, so that a refused number does not close it.
	@Override
	public void onStart() {
		super.onStart();
		((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int min = getArguments().getInt("min"), max = getArguments().getInt("max");
		double value;
		try {
			value = Double.parseDouble(edit.getText().toString());
		} catch (NumberFormatException e) {
			value = Double.NaN;
		}
		// NaN (empty or not a number) fails both tests
		if (!(value >= min && value <= max)) {
			edit.setError(min + " - " + max);
			return;
		}
		int number = (int) value;
		listener.onNumberSet(0, number, value - number, value < 0, value);
		dismiss();
	}
}
