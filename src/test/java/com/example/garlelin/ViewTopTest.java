/*
 * Drives ViewTop under Robolectric through its five pages: the page switcher, the info list, the
 * project statistics and chart, the timer with its ring, notification and wake lock, the entries
 * grid and the options menu. State is set up beforehand through the same default SharedPreferences
 * and the entry database the activity reads, so each value must be written before start() builds
 * the activity. Dialogs, started intents, the media player, the vibrator and the telephony
 * listener are inspected through Robolectric shadows. The main looper is idled wherever a click
 * only queues its effect.
 */
package com.example.garlelin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.britenex.garlelin.chart.ChartView;
import com.britenex.lanralix.crash.DateUtils;
import com.garlelin.data.DBAdapter;
import com.garlelin.data.EntryOperations;
import com.garlelin.data.InfoItems;
import com.garlelin.data.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ViewTopTest {
	/**
	 * One day in milliseconds: 24 × 60 × 60 × 1000.
	 */
	static final long DAY = 86400000L;
	final Context app = RuntimeEnvironment.getApplication();
	final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

	static ViewTop start() {
		return Robolectric.buildActivity(ViewTop.class).setup().get();
	}

	/**
	 * Writes one row straight into the database with the given time as the start and the given
	 * duration in milliseconds, and returns the new row id. The database is closed again before
	 * the activity opens it.
	 */
	long addEntry(long time, long duration, String note) {
		DBAdapter db = new DBAdapter(app).open();
		long id = new EntryOperations(app, db).insertRow(time, note, 0, time, 0, 0, duration);
		db.close();
		return id;
	}

	/**
	 * Dialogs shown through fragments are committed asynchronously, so pending transactions are
	 * executed and queued main-looper work is run before the newest dialog is fetched.
	 */
	static AlertDialog dialog(ViewTop a) {
		a.getFragmentManager().executePendingTransactions();
		shadowOf(getMainLooper()).idle();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/**
	 * Besides the pager index and the title, exactly one of the five markers (index = page) must
	 * carry the highlight colour 0xFF7CAF00. All the others must be transparent.
	 */
	static void assertPage(ViewTop a, int page, String title) {
		assertEquals(page, a.pageViewPager.getCurrentItem());
		assertEquals(title, a.getTitle().toString());
		int[] markers = {R.id.v0_01, R.id.v0_02, R.id.v0_03, R.id.v0_04, R.id.v0_05};
		for (int i = 0; i < 5; i++) {
			int color = ((ColorDrawable) a.findViewById(markers[i]).getBackground()).getColor();
			assertEquals(i == page ? 0xFF7CAF00 : Color.TRANSPARENT, color);
		}
	}

	/**
	 * The default page is 1. A fresh activity built after the first one is destroyed opens on the
	 * last page shown, 4.
	 */
	@Test
	public void pageButtonsSwitchPagesAndLastPageReopens() {
		ActivityController<ViewTop> c = Robolectric.buildActivity(ViewTop.class).setup();
		ViewTop a = c.get();
		assertPage(a, 1, "Project");
		a.findViewById(R.id.iv_view_timer).performClick();
		assertPage(a, 2, "Timer");
		a.findViewById(R.id.iv_view_ent).performClick();
		assertPage(a, 4, "Entries");
		c.pause().stop().destroy();
		assertPage(start(), 4, "Entries");
	}

	@Test
	public void infoPageListsItemsAndRowOpensDetail() {
		ViewTop a = start();
		a.findViewById(R.id.iv_view_info).performClick();
		ListView list = (ListView) a.infoLayout.findViewById(R.id.lv_01);
		InfoItems items = new InfoItems(a);
		assertEquals(5, list.getAdapter().getCount());
		View row = null;
		for (int i = 0; i < 5; i++) {
			row = list.getAdapter().getView(i, null, list);
			assertEquals(items.titles[i], text(row, R.id.tv_01));
		}
		// row still holds the view built for position 4, so this taps the last item with position
		// 4 and id 4.
		list.performItemClick(row, 4, 4);
		View detail = shadowOf(dialog(a)).getView();
		assertEquals(items.titles[4], text(detail, R.id.tv_01));
		assertEquals(items.descriptions[4], text(detail, R.id.tv_02));
	}

	@Test
	public void projectPageShowsStatsHelpAndStartPicker() {
		View empty = start().projectLayout;  // no entries: zero figures, not "null"
		assertEquals("Total 00:00 / 0 per day", text(empty, R.id.tv_06) + " / " + text(empty, R.id.tv_07));
		long now = System.currentTimeMillis();
		// Midnight plus one second, two days ago. With the start day as day 1 and today as day 3,
		// a 10-day project has 10 − 3 = 7 days left.
		long start = DateUtils.setTimeOfDay(now - 2 * DAY, 0, 0, 1, 0);
		prefs.edit().putLong("pref_pjt_start", start).putInt("pref_pjt_days", 10).commit();
		// 95000 ms is 1 min 35 s, shown as "01:35". This single entry gives one table row.
		addEntry(now - DAY, 95000, "");
		ViewTop a = start();
		View p = a.projectLayout;
		assertEquals(DateUtils.formatDate(MyApp.dateFormat, start) + ", "
				+ new SimpleDateFormat("EE").format(start), text(p, R.id.tv_01));
		assertEquals("10 days project", text(p, R.id.tv_02));
		assertEquals("Day 3", text(p, R.id.tv_03));
		assertEquals("7 days left", text(p, R.id.tv_04));
		assertEquals("1 entries", text(p, R.id.tv_05));
		assertEquals("Total 01:35", text(p, R.id.tv_06));
		assertEquals("1", text(p, R.id.tv_81));
		assertEquals(1, ((ViewGroup) p.findViewById(R.id.ll_ttable)).getChildCount());

		p.findViewById(R.id.iv_help).performClick();
		assertEquals(a.getString(R.string.a1_pjt_00), shadowOf(dialog(a)).getMessage().toString());

		p.findViewById(R.id.tv_01).performClick();
		AlertDialog d = dialog(a);
		DatePicker picker = (DatePicker) shadowOf(d).getView();
		// The picker must open on the stored start date. The first 10 characters of formatDateTime
		// are the year-month-day part, as the "2025-03-05 00:00:01" check below shows.
		assertEquals(DateUtils.formatDateTime(start).substring(0, 10), String.format("%d-%02d-%02d",
				picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()));
		// The DatePicker month is zero-based, so 2 is March. The saved time keeps the one-second
		// time of day, and the test expects a 10-day project from that date to read as completed.
		picker.updateDate(2025, 2, 5);
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		long saved = prefs.getLong("pref_pjt_start", 0);
		assertEquals("2025-03-05 00:00:01", DateUtils.formatDateTime(saved));
		assertEquals(DateUtils.formatDate(MyApp.dateFormat, saved) + ", Wed", text(p, R.id.tv_01));
		assertEquals(a.getString(R.string.a1_project_completed), text(p, R.id.tv_04));
		// the days picker and the timer-running dialog are tested in DialogsTest
	}

	@Test
	public void projectChartKeepsOneRowPerLocalDayOverAClockChange() {
		// The default zone is switched to one with daylight-saving changes and restored in
		// finally, so the remaining tests keep the original zone.
		TimeZone was = TimeZone.getDefault();
		ZoneId zone = ZoneId.of("America/New_York");
		TimeZone.setDefault(TimeZone.getTimeZone(zone));
		try {
			// the chart starts three days before the last clock change, with entries on the day after it
			LocalDate change = LocalDate.ofInstant(zone.getRules().previousTransition(
					Instant.now().minus(Duration.ofDays(3))).getInstant(), zone);
			// Row 0 is first, the change day is row 3 and after is row 4.
			LocalDate first = change.minusDays(3), after = change.plusDays(1);
			long[] times = {first.atTime(10, 0).atZone(zone).toInstant().toEpochMilli(),
					after.atTime(0, 30).atZone(zone).toInstant().toEpochMilli(),
					after.atTime(23, 30).atZone(zone).toInstant().toEpochMilli()};
			prefs.edit().putLong("pref_pjt_start", times[0]).commit();
			for (long t : times) addEntry(t, 60000, "");
			// The canvas subclass records text instead of drawing it: right-aligned texts are the
			// per-day labels, and every other text is stored with its y position.
			final List<String> days = new ArrayList<>();
			final Map<String, Float> tagY = new HashMap<>();
			View chart = ((ViewGroup) start().projectLayout.findViewById(R.id.ll_ttable)).getChildAt(0);
			chart.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
				@Override
				public void drawText(String text, float x, float y, Paint paint) {
					if (paint.getTextAlign() == Paint.Align.RIGHT) days.add(text);
					else tagY.put(text, y);
				}
			});
			// One label per local day from first through today inclusive. For example, first 10
			// days before today gives 11 labels.
			assertEquals(ChronoUnit.DAYS.between(first, LocalDate.now(zone)) + 1, days.size());
			// Row 4 must be the day after the change even though the change day had 23 or 25
			// hours.
			assertEquals(String.valueOf(after.getDayOfMonth()), days.get(4));
			// Both entries on after must sit exactly 4 rows below the entry on first. With fixed
			// 24-hour steps from first's midnight, a spring-forward change would put 00:30 in row
			// 3, and a fall-back change would put 23:30 in row 5.
			float row0 = tagY.get(DateUtils.formatTime(MyApp.timeFormat, times[0]));
			for (int i = 1; i < 3; i++)
				assertEquals(row0 + 4 * ChartView.rowHeight, tagY.get(DateUtils.formatTime(MyApp.timeFormat, times[i])), 0.5f);
		} finally {
			TimeZone.setDefault(was);
		}
	}

	@Test
	public void timerStartsTicksRingsAndStopOpensEditor() throws Exception {
		// ring type 1 (a tone) every 2 ticks; MediaPlayer.create(ctx, resId) reads this source
		prefs.edit().putString("pref_ring_type", "1").putString("pref_ring_interval", "2").commit();
		// Registers the ring tone's resource URI with a 3000 ms duration so the shadow media
		// player can prepare the source that MediaPlayer.create opens.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
				+ app.getPackageName() + "/" + R.raw.z_17870_15), new ShadowMediaPlayer.MediaInfo(3000, 0));
		ActivityController<ViewTop> c = Robolectric.buildActivity(ViewTop.class).setup();
		ViewTop a = c.get();
		a.findViewById(R.id.iv_view_timer).performClick();
		View t = a.timerLayout;
		NotificationManager nm = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
		long before = System.currentTimeMillis();
		// Starting the timer posts one notification, swaps the start icon for the stop icon and
		// takes a wake lock.
		t.findViewById(R.id.iv_01).performClick();
		assertEquals(1, shadowOf(nm).size());
		assertEquals(View.GONE, t.findViewById(R.id.iv_01).getVisibility());
		assertEquals(View.VISIBLE, t.findViewById(R.id.iv_02).getVisibility());
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());

		// The sleep lets the real timer thread post at least one tick, so the display reads
		// between 00:01 and 00:09.
		Thread.sleep(1500);
		shadowOf(getMainLooper()).idle();  // the Timer's tick message reaches the handler
		assertTrue(text(t, R.id.tv_time).matches("00:0[1-9]"));
		MediaPlayer first = a.ringPlayer;  // tick 0 rang
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(first).getState());
		// With ring interval 2, handling tick 3 keeps the same player. Handling the next tick
		// releases it (END) and starts a new one.
		a.timerSeconds = 3;
		a.handler.handleMessage(a.handler.obtainMessage(1));
		assertSame(first, a.ringPlayer);
		a.handler.handleMessage(a.handler.obtainMessage(1));  // tick 4 rings again
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(a.ringPlayer).getState());

		// Stopping reverses each start effect and opens EditEntry for a new entry (id −1). The
		// start time is that of the press, within 1 s of before, and the duration is at least the
		// 1500 ms slept.
		t.findViewById(R.id.iv_02).performClick();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertEquals(0, shadowOf(nm).size());
		assertEquals(View.VISIBLE, t.findViewById(R.id.iv_01).getVisibility());
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(EditEntry.class.getName(), i.getComponent().getClassName());
		assertEquals(-1L, i.getLongExtra("mExtraEntryId", 0));
		long s = i.getLongExtra("mExtraEntryTimeS", 0), b = i.getLongExtra("mExtraEntryTImeB", 0);
		assertTrue(s >= before && s < before + 1000);
		assertTrue(b >= 1500 && b < 60000);
		// The timer is started again so that destroying the activity, not the stop button, must
		// release the wake lock and unregister the phone listener.
		t.findViewById(R.id.iv_01).performClick();
		c.pause().stop().destroy();  // leaving the screen releases the wake lock and the call listener
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		TelephonyManager tm = (TelephonyManager) a.getSystemService(Context.TELEPHONY_SERVICE);
		assertEquals(PhoneStateListener.LISTEN_NONE, shadowOf(tm).getEventFlags());
	}

	@Test
	public void ringLabelChoiceSavesShowsAndPlaysType() {
		ViewTop a = start();
		TextView label = (TextView) a.timerLayout.findViewById(R.id.tv_1000);
		// "Silver bowl" is the label shown when no ring type is saved.
		assertEquals("Silver bowl", label.getText().toString());
		label.performClick();
		// Item 9 is saved as the string "9", relabels the choice and plays it at once: a vibration
		// with no delay lasting 800 ms. A fresh activity then shows the saved label.
		shadowOf(dialog(a)).clickOnItem(9);
		assertEquals("9", prefs.getString("pref_ring_type", null));
		assertEquals("Vibrate once", label.getText().toString());
		Vibrator v = (Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE);
		assertTrue(shadowOf(v).isVibrating());
		assertArrayEquals(new long[] {0, 800}, shadowOf(v).getPattern());
		assertEquals("Vibrate once", text(start().timerLayout, R.id.tv_1000));
	}

	@Test
	public void entriesGridListsNewestFirstAndOpensTappedEntry() {
		long now = System.currentTimeMillis();
		// Entries are inserted out of time order, so row 0 is the one 60 s old, not the last one
		// inserted. The 3723000 ms entry is 1 h 2 min 3 s, with an empty note.
		addEntry(now - 3 * DAY, 60000, "old");
		long newest = addEntry(now - 60000, 95000, "newest");
		addEntry(now - DAY, 3723000, "");
		ActivityController<ViewTop> c = Robolectric.buildActivity(ViewTop.class).setup();
		ViewTop a = c.get();
		a.findViewById(R.id.iv_view_ent).performClick();
		GridView grid = (GridView) a.entryLayout.findViewById(R.id.gv_01);
		assertEquals(3, grid.getAdapter().getCount());
		View row = grid.getAdapter().getView(0, null, grid);
		assertEquals("01:35", text(row, R.id.tv_01));
		assertEquals("newest", text(row, R.id.tv_03));
		// row texts by format: FormatRulesTest; an empty note is hidden
		assertEquals(View.GONE, grid.getAdapter().getView(1, null, grid).findViewById(R.id.tv_03).getVisibility());

		// The tap passes the adapter's item id, which must equal the database row id returned by
		// addEntry.
		grid.performItemClick(row, 0, grid.getAdapter().getItemId(0));
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(newest, i.getLongExtra("mExtraEntryId", 0));
		EditEntry e = Robolectric.buildActivity(EditEntry.class, i).setup().get();
		assertEquals("newest", ((EditText) e.findViewById(R.id.et_note)).getText().toString());

		addEntry(now, 1000, "");  // back on the screen, the grid is reloaded
		// Pausing and resuming reloads the grid from the database, picking up the fourth row.
		c.pause().resume();
		assertEquals(4, grid.getAdapter().getCount());
	}

	@Test
	public void menuNewEntryOnSelectedDayAndSettings() {
		ViewTop a = start();
		long now = System.currentTimeMillis();
		// Local midnight five days ago. The selection is made one hour later that day.
		long day = DateUtils.setTimeOfDay(now - 5 * DAY, 0, 0, 0, 0);
		a.setSelection(day + 3600000, true);
		// Menu item 0 switches to the Calendar page and opens a new entry with zero duration on
		// the selected day.
		shadowOf(a).clickMenuItem(0);
		assertPage(a, 3, "Calendar");
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(EditEntry.class.getName(), i.getComponent().getClassName());
		assertEquals(-1L, i.getLongExtra("mExtraEntryId", 0));
		assertEquals(0L, i.getLongExtra("mExtraEntryTImeB", -1));
		long s = i.getLongExtra("mExtraEntryTimeS", 0);
		assertEquals(day, DateUtils.setTimeOfDay(s, 0, 0, 0, 0));
		// The start keeps the current time of day on the selected date. For example, at 14:20 now,
		// s must be day + 14 h 20 min, allowing 5 s for the test's run time.
		assertTrue(Math.abs(s - day - (now - DateUtils.setTimeOfDay(now, 0, 0, 0, 0))) < 5000);

		// Menu item 1 opens the settings screen.
		shadowOf(a).clickMenuItem(1);
		assertEquals(MyPref.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}
}
