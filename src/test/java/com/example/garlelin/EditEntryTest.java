/*
 * Robolectric tests of the entry editor, plus static helpers that DialogsTest also imports. open()
 * starts the editor with the same IntentLauncher call the app uses, taking the intent from a host
 * activity that never goes further. click(), press(), find() and first() drive dialogs and find
 * picker widgets in their view trees. db(), rows() and insert() read and fill the entry table
 * through DBAdapter. The tests assume the table starts empty.
 */
package com.example.garlelin;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import org.robolectric.RuntimeEnvironment;

import com.garlelin.data.Constants;
import com.garlelin.data.DBAdapter;
import com.garlelin.data.Entry;
import com.garlelin.data.IntentLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The entry editor opened as the app opens it (IntentLauncher), over the real f002 table. */
@RunWith(RobolectricTestRunner.class)
public class EditEntryTest {

	/** Starts EditEntry from the intent IntentLauncher sends; times = {start, duration} or none. */
	static EditEntry open(long id, long... times) {
		// The host is a plain Activity that serves only as a context; its shadow records the
		// intent instead of launching the editor.
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		// Callers pass either no times or exactly two, start then duration in ms; a single value
		// fails on times[1].
		if (times.length == 0) IntentLauncher.startEditEntry(host, id);
		else IntentLauncher.startEditEntryWithTimes(host, id, times[0], times[1]);
		Intent intent = shadowOf(host).getNextStartedActivity();
		return Robolectric.buildActivity(EditEntry.class, intent).setup().get();
	}

	/** Clicks a view of the screen and returns the dialog it opened. */
	static AlertDialog click(Activity a, int viewId) {
		a.findViewById(viewId).performClick();
		a.getFragmentManager().executePendingTransactions();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	static void press(AlertDialog d, int which) {
		d.getButton(which).performClick();
		// Idling the main looper runs the work the click posted, such as dismiss and listener
		// callbacks, before the caller checks any state.
		shadowOf(getMainLooper()).idle();
	}

	/**
	 * Depth-first walk in child order. A matching view is added and its children are not searched,
	 * so a matching group hides any matches nested inside it.
	 */
	static <T extends View> List<T> find(View v, Class<T> type, List<T> out) {
		if (type.isInstance(v)) out.add(type.cast(v));
		else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), type, out);
		return out;
	}

	static <T extends View> T first(AlertDialog d, Class<T> type) {
		// Throws IndexOutOfBoundsException when the dialog holds no view of that type.
		return find(d.getWindow().getDecorView(), type, new ArrayList<T>()).get(0);
	}

	static long cal(int y, int mo, int d, int h, int mi) {
		Calendar c = Calendar.getInstance();
		// clear() zeroes the seconds and milliseconds, so the result matches stored times exactly;
		// the month is 0-based and the zone is the local one.
		c.clear();
		c.set(y, mo, d, h, mi);
		return c.getTimeInMillis();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static DBAdapter db() {
		// The adapter is returned open, and the caller must close it.
		return new DBAdapter(RuntimeEnvironment.getApplication()).open();
	}

	static List<Entry> rows() {
		DBAdapter db = db();
		// Each cursor row becomes one Entry; the cursor and adapter are closed before returning.
		Cursor c = db.fetchEntries(Constants.entryColumnNames, null);
		List<Entry> list = new ArrayList<>();
		while (c.moveToNext()) list.add(new Entry(c));
		c.close();
		db.close();
		return list;
	}

	static long insert(long start, String note, long duration) {
		DBAdapter db = db();
		// The start goes in two argument positions and the duration in the last; the tests read
		// them back as timeStart and timeBreak.
		long id = db.insertEntry(start, note, 0, start, 0, 0, duration);
		db.close();
		return id;
	}

	@Test
	public void newEntryTakesNowAndPrefDurationThenPickersAndSaveInsertOneRow() {
		// The default duration is stored as a string of minutes, so "5" shows as 05:00 below.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.edit().putString("pref_ring_start", "5").commit();
		// The editor's start is checked to fall between the time before opening and the time
		// after.
		long before = System.currentTimeMillis();
		EditEntry a = open(-1);
		assertEquals("New entry", text(a, R.id.tv_title));
		assertTrue(a.entry.timeStart >= before && a.entry.timeStart <= System.currentTimeMillis());
		assertEquals("05:00", text(a, R.id.bt_duration));

		AlertDialog d = click(a, R.id.bt_date);
		first(d, DatePicker.class).updateDate(2020, 0, 15);
		press(d, AlertDialog.BUTTON_POSITIVE);
		// January 15, 2020 was a Wednesday, and the label shows the date followed by the weekday.
		assertEquals("Jan 15, 2020, Wed", text(a, R.id.bt_date));

		d = click(a, R.id.bt_time);
		first(d, TimePicker.class).setHour(7);
		first(d, TimePicker.class).setMinute(45);
		press(d, AlertDialog.BUTTON_POSITIVE);
		// The 12-hour form has no leading zero, so 07:45 shows as 7:45.
		assertEquals("7:45", text(a, R.id.bt_time));
		assertEquals(cal(2020, 0, 15, 7, 45), a.entry.timeStart);

		d = click(a, R.id.bt_duration);
		List<NumberPicker> hms = find(d.getWindow().getDecorView(), NumberPicker.class, new ArrayList<NumberPicker>());
		hms.get(0).setValue(1);
		hms.get(1).setValue(30);
		press(d, AlertDialog.BUTTON_POSITIVE);
		// 1 hour and 30 minutes is 5400000 ms; once the hours are not zero, the label has three
		// parts.
		assertEquals("01:30:00", text(a, R.id.bt_duration));

		((EditText) a.findViewById(R.id.et_note)).setText("brushed");
		// bt_01 saves the entry; bt_02, used below, cancels.
		a.findViewById(R.id.bt_01).performClick();
		assertEquals("Entry created", ShadowToast.getTextOfLatestToast());
		assertTrue(a.isFinishing());
		List<Entry> rows = rows();
		assertEquals(1, rows.size());
		assertEquals(cal(2020, 0, 15, 7, 45), rows.get(0).timeStart);
		assertEquals(5400000L, rows.get(0).timeBreak);
		assertEquals("brushed", rows.get(0).note);
	}

	@Test
	public void newEntryTakesExtrasAndCancelInsertsNothing() {
		long start = cal(2021, 2, 10, 23, 0);
		EditEntry a = open(-1, start, 95000L);
		assertEquals(start, a.entry.timeStart);
		assertEquals("Mar 10, 2021, Wed", text(a, R.id.bt_date));
		assertEquals("11:00", text(a, R.id.bt_time));
		assertEquals("01:35", text(a, R.id.bt_duration));
		a.findViewById(R.id.bt_02).performClick();
		assertTrue(a.isFinishing());
		assertEquals(0, rows().size());
	}

	@Test
	public void editEntryShowsStoredRowAndSaveUpdatesIt() {
		long id = insert(cal(2021, 2, 10, 23, 0), "old", 95000L);
		EditEntry a = open(id);
		assertEquals("Edit entry", text(a, R.id.tv_title));
		assertEquals("Mar 10, 2021, Wed", text(a, R.id.bt_date));
		assertEquals("11:00", text(a, R.id.bt_time));
		assertEquals("01:35", text(a, R.id.bt_duration));
		assertEquals("old", text(a, R.id.et_note));

		((EditText) a.findViewById(R.id.et_note)).setText("new");
		// The note typed before the pause must survive the resume rather than be reloaded from the
		// stored row.
		new Instrumentation().callActivityOnPause(a);  // the user leaves and comes back
		new Instrumentation().callActivityOnResume(a);
		assertEquals("new", text(a, R.id.et_note));
		a.findViewById(R.id.bt_01).performClick();
		assertEquals("Entry updated", ShadowToast.getTextOfLatestToast());
		List<Entry> rows = rows();
		assertEquals(1, rows.size());
		assertEquals(id, rows.get(0).id);
		assertEquals("new", rows.get(0).note);
		assertEquals(95000L, rows.get(0).timeBreak);
	}

	@Test
	public void editUnknownIdToastsAndCloses() {
		// No row has id 999, since the table starts empty.
		EditEntry a = open(999);
		assertEquals("Cannot find requested entry", ShadowToast.getTextOfLatestToast());
		assertTrue(a.isFinishing());
	}

	@Test
	public void deleteAsksFirstCancelKeepsOkRemoves() {
		long id = insert(cal(2021, 2, 10, 23, 0), "x", 95000L);
		EditEntry a = open(id);
		AlertDialog d = click(a, R.id.iv_del);
		assertEquals(a.getString(R.string.a0_dm_entry_delete_single), shadowOf(d).getMessage().toString());
		press(d, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(1, rows().size());
		assertFalse(a.isFinishing());

		press(click(a, R.id.iv_del), AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, rows().size());
		assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
		assertTrue(a.isFinishing());
	}

	@Test
	public void pickedDateKeepsClockTimesAndRollsPauseOrEndPastMidnight() {
		EditEntry a = open(-1, cal(2021, 2, 10, 23, 0), 0L);
		a.entry.timePause = cal(2021, 2, 11, 23, 30); // after the start: same day
		a.entry.timeEnd = cal(2021, 2, 11, 0, 30);    // before the start: next day
		AlertDialog d = click(a, R.id.bt_date);
		first(d, DatePicker.class).updateDate(2022, 5, 5);
		press(d, AlertDialog.BUTTON_POSITIVE);
		// The date changes but each clock time is kept. Pause at 23:30 is after the 23:00 start,
		// so it stays on June 5. End at 00:30 is before the start, so it moves to June 6.
		assertEquals(cal(2022, 5, 5, 23, 0), a.entry.datetime);
		assertEquals(cal(2022, 5, 5, 23, 0), a.entry.timeStart);
		assertEquals(cal(2022, 5, 5, 23, 30), a.entry.timePause);
		assertEquals(cal(2022, 5, 6, 0, 30), a.entry.timeEnd);
		assertEquals("Jun 5, 2022, Sun", text(a, R.id.bt_date));
	}

	@Test
	public void zeroHoursAndMinutesClearDurationAndPause() {
		EditEntry a = open(-1, cal(2021, 2, 10, 23, 0), 95000L);
		a.entry.timePause = cal(2021, 2, 10, 23, 30);
		AlertDialog d = click(a, R.id.bt_duration);
		// Only the third picker is set; hours and minutes are left as they are.
		find(d.getWindow().getDecorView(), NumberPicker.class, new ArrayList<NumberPicker>()).get(2).setValue(30);
		press(d, AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, a.entry.timeBreak);
		// Clearing the duration also resets the pause that was set above.
		assertEquals(0, a.entry.timePause);
		assertEquals("00:00", text(a, R.id.bt_duration));
	}
}
