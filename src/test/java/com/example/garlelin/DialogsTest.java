/*
 * Robolectric tests of the app's dialogs, driven through the helpers imported from EditEntryTest.
 * Each test clicks the view that opens a dialog, sets a picker or text value, and presses a dialog
 * button. One test checks that cancel leaves entry fields and labels unchanged. Another checks
 * that the project days dialog stays open on a value above 100 and saves a valid one. The last
 * checks the choices in the back dialog shown while the timer runs.
 */
package com.example.garlelin;

import static com.example.garlelin.EditEntryTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Dialogs through the screens that open them: editor pickers, project days picker, timer dialog. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

	@Test
	public void editorPickersCancelChangeNothing() {
		// The Calendar month is 0-based, so this is March 10 at 23:00.
		long start = cal(2021, 2, 10, 23, 0);
		// An id of -1 opens a new entry, and 95000 ms shows as 01:35, that is 1 minute and 35
		// seconds.
		EditEntry a = open(-1, start, 95000L);
		AlertDialog d = click(a, R.id.bt_date);
		first(d, DatePicker.class).updateDate(2022, 5, 5);
		// Each picker is changed before the negative button is pressed, so the asserts prove the
		// change is dropped and not just never made.
		press(d, AlertDialog.BUTTON_NEGATIVE);
		d = click(a, R.id.bt_time);
		first(d, TimePicker.class).setHour(3);
		press(d, AlertDialog.BUTTON_NEGATIVE);
		d = click(a, R.id.bt_duration);
		first(d, NumberPicker.class).setValue(2);
		press(d, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(start, a.entry.datetime);
		assertEquals(start, a.entry.timeStart);
		assertEquals(95000L, a.entry.timeBreak);
		assertEquals("Mar 10, 2021, Wed", text(a, R.id.bt_date));
		// 23:00 shows as 11:00 because the default clock is 12-hour.
		assertEquals("11:00", text(a, R.id.bt_time));
		assertEquals("01:35", text(a, R.id.bt_duration));
	}

	@Test
	public void daysPickerRefusesPastMaximumTakesValidAndCancelKeeps() {
		ViewTop a = Robolectric.buildActivity(ViewTop.class).setup().get();
		// tv_02 is the days label; clicking it opens the days dialog.
		TextView days = (TextView) a.projectLayout.findViewById(R.id.tv_02);
		days.performClick();
		// This runs the pending fragment transaction, so the dialog is showing before
		// getLatestDialog reads it.
		a.getFragmentManager().executePendingTransactions();
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		EditText field = first(d, EditText.class);
		field.setText("101");
		// 101 is refused: the dialog stays open, the field gets an error, and projectDays keeps
		// its default of 100.
		press(d, AlertDialog.BUTTON_POSITIVE);
		assertTrue(d.isShowing());
		assertNotNull(field.getError());
		assertEquals(100, a.projectDays);

		field.setText("30");
		press(d, AlertDialog.BUTTON_POSITIVE);
		assertFalse(d.isShowing());
		// An accepted value is stored as an int under pref_pjt_days, and the label is rewritten at
		// once.
		assertEquals(30, PreferenceManager.getDefaultSharedPreferences(a).getInt("pref_pjt_days", 0));
		assertEquals("30 days project", days.getText().toString());

		days.performClick();
		a.getFragmentManager().executePendingTransactions();
		d = (AlertDialog) ShadowDialog.getLatestDialog();
		first(d, EditText.class).setText("50");
		// Cancel after typing 50 leaves both the stored value and the label at 30.
		press(d, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(30, a.projectDays);
		assertEquals("30 days project", days.getText().toString());
	}

	/** Back while the timer runs: cancel keeps all, hide goes to the background, close app stops and closes. */
	@Test
	public void timerRunningDialogCancelHideAndClose() {
		// ring off: Robolectric's MediaPlayer.create has no sound data and gives null
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.edit().putString("pref_ring_type", "0").commit();
		ViewTop a = Robolectric.buildActivity(ViewTop.class).setup().get();
		// In the timer layout, iv_01 is the view that starts the timer.
		a.timerLayout.findViewById(R.id.iv_01).performClick();
		assertTrue(a.timerRunning);

		AlertDialog d = back(a);
		press(d, AlertDialog.BUTTON_NEGATIVE);
		assertTrue(a.timerRunning);
		assertFalse(a.isFinishing());
		assertFalse(shadowOf(a).isTaskMovedToBack());

		// Each button press dismisses the dialog, so back is pressed again to get a fresh dialog
		// for the next choice.
		press(back(a), AlertDialog.BUTTON_NEUTRAL);
		assertTrue(shadowOf(a).isTaskMovedToBack());
		assertTrue(a.timerRunning);
		assertFalse(a.isFinishing());

		press(back(a), AlertDialog.BUTTON_POSITIVE);
		assertFalse(a.timerRunning);
		assertTrue(a.isFinishing());
	}

	/**
	 * The dialog is raised through the fragment manager, so pending transactions are run before
	 * the latest dialog is returned.
	 */
	static AlertDialog back(ViewTop a) {
		a.onBackPressed();
		a.getFragmentManager().executePendingTransactions();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}
}
