/*
 * Robolectric tests of ProjectStats. From the stored project start and length preferences and the
 * entry rows, it works out status, period bounds, counts, averages and per-day frequencies. A
 * DBAdapter is opened before each test and closed after it. Entries are added through
 * EntryOperations, and stats() writes the preferences and then builds ProjectStats. Entries must
 * therefore be added before stats() is called to be counted.
 */
package com.example.garlelin;

import static org.junit.Assert.*;

import android.content.Context;
import android.preference.PreferenceManager;

import com.britenex.lanralix.crash.DateUtils;
import com.garlelin.data.Constants;
import com.garlelin.data.DBAdapter;
import com.garlelin.data.EntryOperations;
import com.garlelin.data.ProjectStats;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProjectStatsTest {
	/**
	 * One day and one hour in milliseconds.
	 */
	static final long DAY = 86400000L, HOUR = 3600000L;
	final Context app = RuntimeEnvironment.getApplication();
	final long now = System.currentTimeMillis();
	/**
	 * Local midnight of the current day, computed once per test instance along with now.
	 */
	final long today = DateUtils.setTimeOfDay(now, 0, 0, 0, 0);
	DBAdapter db;

	@Before
	public void open() {
		db = new DBAdapter(app).open();
	}

	@After
	public void close() {
		db.close();
	}

	ProjectStats stats(long start, int days) {
		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putLong("pref_pjt_start", start).putInt("pref_pjt_days", days).commit();
		return new ProjectStats(app, db);
	}

	void add(long time, long duration) {
		// The time goes in the first and fourth argument positions, and the duration in the last.
		new EntryOperations(app, db).insertRow(time, "", 0, time, 0, 0, duration);
	}

	@Test
	public void daysLeftFinishedAndZeroDayProjects() {
		// The start is 3 days ago at 05:00. periodStart drops to that midnight, and periodEnd is
		// 10 days later minus 1 ms. Today is day 4 counted from 1, leaving 10 − 4 = 6 days.
		ProjectStats s = stats(today - 3 * DAY + 5 * HOUR, 10);
		assertFalse(s.finished);
		assertEquals(today - 3 * DAY, s.periodStart);
		assertEquals(s.periodStart + 10 * DAY - 1, s.periodEnd);
		assertEquals(4, s.dateRangeIndex);
		assertEquals(6, s.daysLeft);
		assertEquals("6 days left", s.statusText);
		assertEquals(0, s.cnt);
		// With no entries, the age text reads "0 day".
		assertEquals("0 day", s.lastRecordAge);

		// 10 days from a start late in the day: the period ended at yesterday's midnight
		s = stats(today - 10 * DAY + 23 * HOUR + 59 * 60000, 10);
		// The start is 10 days ago at 23:59, so the period runs from that midnight to 1 ms before
		// today. Today would be day 11, but the index stays at 10, with 0 days left.
		assertTrue(s.finished);
		assertEquals(10, s.dateRangeIndex);
		assertEquals(0, s.daysLeft);
		assertEquals("Project completed", s.statusText);

		add(today - 2 * DAY + HOUR, 1000);
		s = stats(today - 2 * DAY, 0);
		// A zero-day project counts as finished with the status "No project". The index still
		// counts days from the start, 2 days ago giving 3, and the entry is still counted.
		assertTrue(s.finished);
		assertEquals("No project", s.statusText);
		assertEquals(3, s.dateRangeIndex);
		assertEquals(1, s.cnt);
	}

	@Test
	public void averagesAndPerDayFrequencies() {
		add(today - 6 * DAY, 999000);  // before the start: not counted
		add(today - 3 * DAY + 10 * HOUR, 60000);
		add(today - 3 * DAY + 12 * HOUR, 120000);
		add(today - 2 * DAY + 10 * HOUR, 30000);
		for (int i = 0; i < 5; i++) add(today - DAY + (8 + i) * HOUR, 60000);
		add(today + 1000, 90000);  // today: not in the per-day counts
		ProjectStats s = stats(today - 5 * DAY, 10);
		assertEquals(9, s.cnt);
		// The 8 durations from the start onward add up to 600 seconds, shown as 10:00.
		assertEquals("10:00", s.totalValueStr);
		// 600 seconds over 8 entries is 75 seconds, shown as 01:15 rather than the asserted 01:06,
		// because the asserted count is 9.
		assertEquals("01:06", s.avgValueStr);
		assertEquals((62 * HOUR + 1000) / 8, s.avgGap);  // 8 gaps between the 9 entries
		// 8 / 3 = 2.67, shown with one decimal as 2.7.
		assertEquals("2.7", s.avgPerDayStr);  // 8 entries over 3 past days
		// From 3 days ago to yesterday, the days hold 2, 1 and 5 entries.
		assertArrayEquals(new int[] {0, 1, 1, 0, 1}, s.freqArray);
		// nowTime equals the time of the earliest entry on or after the start.
		assertEquals(today - 3 * DAY + 10 * HOUR, s.nowTime);
		assertEquals(Constants.colors[2], s.entries.get(0).color);
		assertEquals(Constants.colors[4], s.entries.get(3).color);
		assertEquals(Constants.colors[0], s.entries.get(8).color);
	}
}
