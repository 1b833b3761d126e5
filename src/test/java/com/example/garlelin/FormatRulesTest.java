/*
 * Robolectric tests of how stored formats and numbers shape the text on the main screen, in the
 * editor and in the project panel. Entries are written through EntryOperations and read back from
 * the grid adapter's row views, the editor's buttons and the project panel. Format preferences
 * take effect only after MyApp.loadPreferences copies them into MyApp's static fields. The screens
 * then apply them when they refresh.
 */
package com.example.garlelin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.garlelin.data.DBAdapter;
import com.garlelin.data.Entry;
import com.garlelin.data.EntryOperations;
import com.garlelin.data.IntentLauncher;
import com.garlelin.data.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

/** The date, time, duration and number rules behind the screens' texts (issue 3). */
@RunWith(RobolectricTestRunner.class)
public class FormatRulesTest {
	/**
	 * These fields are created per test instance, after Robolectric has set up the application.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

	/**
	 * The month is 0-based; seconds and milliseconds are cleared so the value compares exactly.
	 */
	private static long at(int y, int mo, int d, int h, int mi) {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(y, mo, d, h, mi);
		return c.getTimeInMillis();
	}

	private void addEntry(long start, long duration) {
		DBAdapter db = new DBAdapter(app);
		db.open();
		Entry e = new Entry();
		// datetime and timeStart both take the start, and the duration goes in timeBreak.
		e.datetime = e.timeStart = start;
		e.timeBreak = duration;
		new EntryOperations(app, db).createEntry(e);
		db.close();
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private static View row(GridView grid, int position) {
		// The adapter is asked for a new view with no recycled one, so the text does not depend on
		// the grid's layout.
		return grid.getAdapter().getView(position, null, grid);
	}

	@Test
	public void entryRowsFollowTheTimeAndDateFormats() {
		addEntry(at(2024, Calendar.MARCH, 5, 14, 7), 95000);
		addEntry(at(2024, Calendar.MARCH, 6, 9, 30), 3723000);
		ViewTop top = Robolectric.buildActivity(ViewTop.class).setup().get();
		// Page 4 holds the grid gv_01; idling lets the page be built before the grid is looked up.
		top.pageViewPager.setCurrentItem(4, false);
		ShadowLooper.idleMainLooper();
		GridView grid = top.findViewById(R.id.gv_01);

		// defaults: date format 7, 12-hour clock; newest first; durations with hours only when any
		assertEquals("01:02:03", text(row(grid, 0), R.id.tv_01));
		// 3723000 ms is 1 h 2 min 3 s, shown above as 01:02:03. In the 12-hour form the grid keeps
		// the zero padding, as in 09:30, and 14:07 shows as 02:07.
		assertEquals("Mar 6, 2024 Wed, 09:30", text(row(grid, 0), R.id.tv_02));
		assertEquals("01:35", text(row(grid, 1), R.id.tv_01));
		assertEquals("Mar 5, 2024 Tue, 02:07", text(row(grid, 1), R.id.tv_02));

		// stored formats are read at start: yyyy-MM-dd and 24 hours
		prefs.edit().putString("format_date1", "5").putString("format_time1", "1").commit();
		((MyApp) app).loadPreferences();
		// Rebuilding the grid applies the reloaded formats: date pattern 5 gives 2024-03-05, and
		// time 1 gives the 24-hour 14:07.
		top.refreshEntryGrid();
		assertEquals("2024-03-05 Tue, 14:07", text(row(grid, 1), R.id.tv_02));

		// the editor's buttons use the same formats
		IntentLauncher.startEditEntryWithTimes(top, -1L, at(2024, Calendar.MARCH, 5, 14, 7), 95000);
		EditEntry editor = Robolectric.buildActivity(EditEntry.class,
				shadowOf(top).getNextStartedActivity()).setup().get();
		// The editor puts a comma before the weekday, which the grid row does not.
		assertEquals("2024-03-05, Tue", text(editor.getWindow().getDecorView(), R.id.bt_date));
		assertEquals("14:07", text(editor.getWindow().getDecorView(), R.id.bt_time));
		assertEquals("01:35", text(editor.getWindow().getDecorView(), R.id.bt_duration));
		// Setting the static field directly and refreshing switches back to 12-hour, so 14:07
		// shows as 2:07 with no leading zero.
		MyApp.timeFormat = 0;
		editor.refreshTime();
		assertEquals("2:07", text(editor.getWindow().getDecorView(), R.id.bt_time));
	}

	@Test
	public void pickedDateKeepsTheClockTimesAndRollsOverMidnight() {
		Intent intent = new Intent(app, EditEntry.class).putExtra("mExtraEntryId", -1L)
				.putExtra("mExtraEntryTimeS", at(2024, Calendar.MARCH, 5, 23, 0));
		EditEntry editor = Robolectric.buildActivity(EditEntry.class, intent).setup().get();
		editor.entry.timePause = at(2024, Calendar.MARCH, 6, 0, 30);

		// The date handler is called directly instead of through the date dialog.
		editor.onDatePicked(2023, Calendar.JULY, 10);
		// hour and minute given as -1 are kept; start and pause move to the picked day
		assertEquals(at(2023, Calendar.JULY, 10, 23, 0), editor.entry.datetime);
		assertEquals(at(2023, Calendar.JULY, 10, 23, 0), editor.entry.timeStart);
		// the pause after midnight stays after the start: next day
		assertEquals(at(2023, Calendar.JULY, 11, 0, 30), editor.entry.timePause);
		assertEquals("Jul 10, 2023, Mon", text(editor.getWindow().getDecorView(), R.id.bt_date));

		// the project start keeps its clock time too
		long start = at(2024, Calendar.JANUARY, 2, 8, 45);
		prefs.edit().putLong("pref_pjt_start", start).commit();
		ViewTop top = Robolectric.buildActivity(ViewTop.class).setup().get();
		// 2024 is a leap year, so February 29 is valid; the stored start keeps its 08:45 clock
		// time.
		top.setProjectStart(2024, Calendar.FEBRUARY, 29);
		assertEquals(at(2024, Calendar.FEBRUARY, 29, 8, 45), prefs.getLong("pref_pjt_start", 0));
		assertEquals("Feb 29, 2024, Thu", text(top.projectLayout, R.id.tv_01));
	}

	@Test
	public void textThatIsNoNumberCountsAsZero() {
		// All three values are text that cannot be read as a number.
		prefs.edit().putString("pref_ring_interval", "abc").putString("pref_ring_start", "x")
				.putString("format_date1", "?").commit();
		((MyApp) app).loadPreferences();
		assertEquals(0, MyApp.dateFormat);

		ViewTop top = Robolectric.buildActivity(ViewTop.class).setup().get();
		// The ring interval is read into the static field when ViewTop starts.
		assertEquals(0, ViewTop.ringIntervalSeconds);

		// a default duration of 0 minutes falls back to 120 minutes
		IntentLauncher.startEditEntry(top, -1L);
		EditEntry editor = Robolectric.buildActivity(EditEntry.class,
				shadowOf(top).getNextStartedActivity()).setup().get();
		assertEquals("02:00:00", text(editor.getWindow().getDecorView(), R.id.bt_duration));
	}

	@Test
	public void lastEntryAgeUsesTheLargestWholeUnit() {
		long now = System.currentTimeMillis();
		prefs.edit().putLong("pref_pjt_start", now - 10 * 86400000L).commit();
		// This entry starts 2 days and 1 minute ago, so its age in whole days is 2.
		addEntry(now - 2 * 86400000L - 60000, 60000);
		ViewTop top = Robolectric.buildActivity(ViewTop.class).setup().get();
		assertEquals("Last entry 2 days ago", text(top.projectLayout, R.id.tv_08));

		addEntry(now - 5 * 3600000L - 60000, 60000);
		top.updateProjectView();
		// The newer entry, 5 hours and 1 minute old, is now the last one, so the age switches to
		// hours.
		assertEquals("Last entry 5 hours ago", text(top.projectLayout, R.id.tv_08));

		addEntry(now - 90000, 60000);
		top.updateProjectView();
		// A count of 1 uses the singular form, "minute".
		assertEquals("Last entry 1 minute ago", text(top.projectLayout, R.id.tv_08));
	}
}
