/*
 * Robolectric tests for ViewTop's calendar page. setUp seeds three entries in the current month,
 * opens the activity and switches to the calendar; helpers then drive the shown MonthView with
 * synthetic MotionEvents at computed cell centres. Results are checked through MonthView's fields,
 * the month label, intents to EditEntry, dialog fragments found by tag, and toasts. Each helper
 * idles the main looper after its events, so posted work finishes before the assertions run.
 */
package com.britenex.garlelin.chart;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.britenex.lanralix.crash.DateUtils;
import com.example.garlelin.EditEntry;
import com.example.garlelin.R;
import com.example.garlelin.ViewTop;
import com.garlelin.data.DBAdapter;
import com.garlelin.data.EntryOperations;
import com.garlelin.data.MyApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

/** The calendar page of ViewTop: month view taps, flings and the day's context menu. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
	ViewTop activity;
	long one, several1, several2;

	// Today's month: day 3 has one entry, day 12 two, day 20 none.
	@Before
	public void setUp() {
		DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
		EntryOperations ops = new EntryOperations(RuntimeEnvironment.getApplication(), db);
		// Days 3, 12 and 20 exist in every month, so the fixture works whatever today's date is.
		one = ops.insertRow(at(3, 10), "one", 0, at(3, 10), 0, 0, 60000);
		several1 = ops.insertRow(at(12, 9), "a", 0, at(12, 9), 0, 0, 60000);
		several2 = ops.insertRow(at(12, 15), "b", 0, at(12, 15), 0, 0, 60000);
		db.close();
		activity = Robolectric.buildActivity(ViewTop.class).setup().get();
		// The iv_view_cal click switches ViewTop to the calendar page; idle lets that switch and
		// any posted loading run.
		activity.findViewById(R.id.iv_view_cal).performClick();
		shadowOf(getMainLooper()).idle();
	}

	static long at(int day, int hour) {
		Calendar c = Calendar.getInstance();
		c.set(Calendar.DAY_OF_MONTH, day);
		c.set(Calendar.HOUR_OF_DAY, hour);
		// Seconds and milliseconds keep their current values; only day, hour and minute are fixed,
		// in today's month and year.
		c.set(Calendar.MINUTE, 0);
		return c.getTimeInMillis();
	}

	ViewSwitcher switcher() {
		return activity.findViewById(R.id.cal_vs_01);
	}

	// The shown month view, sized so onSizeChanged sets the cells.
	MonthView view() {
		MonthView mv = (MonthView) switcher().getCurrentView();
		int spec = View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY);
		mv.measure(spec, spec);
		mv.layout(0, 0, 700, 700);
		return mv;
	}

	static float x(MonthView mv, int col) {
		// Centre of column col: for col 2 this is gridLeft + 2 * (cellWidth + columnGap) +
		// cellWidth / 2; cellWidth is static on MonthView while the gap belongs to each view.
		return mv.gridLeft + col * (MonthView.cellWidth + mv.columnGap) + MonthView.cellWidth / 2f;
	}

	static float y(MonthView mv, int row) {
		// Row 0 starts one cellHeight below the top, so the first band of that height is skipped,
		// and rows then step by cellHeight plus rowGap.
		return MonthView.cellHeight + row * (MonthView.cellHeight + mv.rowGap) + MonthView.cellHeight / 2f;
	}

	static void touch(MonthView mv, int action, long down, long time, float x, float y) {
		MotionEvent e = MotionEvent.obtain(down, time, action, x, y, 0);
		mv.onTouchEvent(e);
		// MotionEvent.obtain takes from a pool, so each event is recycled once it has been
		// handled.
		e.recycle();
	}

	void tap(int row, int col) {
		MonthView mv = view();
		long t = SystemClock.uptimeMillis();
		touch(mv, MotionEvent.ACTION_DOWN, t, t, x(mv, col), y(mv, row));
		// A down and an up 50 ms apart at one point make a plain tap, well under the long-press
		// timeout that longPressDelete waits out.
		touch(mv, MotionEvent.ACTION_UP, t, t + 50, x(mv, col), y(mv, row));
		shadowOf(getMainLooper()).idle();
	}

	void tapDay(int day) {
		MonthView mv = view();
		tap(mv.grid.getRowOf(day), mv.grid.getColumnOf(day));
	}

	void fling(float fromY, float toY) {
		MonthView mv = view();
		long t = SystemClock.uptimeMillis();
		touch(mv, MotionEvent.ACTION_DOWN, t, t, 350, fromY);
		// The two moves at the thirds give the view intermediate samples; fling(600, 150) sends y
		// 600, 450, 300, 150 over 30 ms along x = 350.
		touch(mv, MotionEvent.ACTION_MOVE, t, t + 10, 350, (2 * fromY + toY) / 3);
		touch(mv, MotionEvent.ACTION_MOVE, t, t + 20, 350, (fromY + 2 * toY) / 3);
		touch(mv, MotionEvent.ACTION_UP, t, t + 30, 350, toY);
		shadowOf(getMainLooper()).idle();
	}

	// The label and the shown view are at today's month plus the given months.
	void assertMonth(int plus) {
		Calendar c = Calendar.getInstance();
		c.set(Calendar.DAY_OF_MONTH, 1);
		c.add(Calendar.MONTH, plus);
		MonthView mv = view();
		assertEquals(c.get(Calendar.MONTH), mv.getTime().month);
		assertEquals(c.get(Calendar.YEAR), mv.getTime().year);
		assertEquals(c.get(Calendar.MONTH), mv.grid.getMonth());
		TextView label = activity.findViewById(R.id.cal_tv_yyyymm);
		assertEquals(DateUtils.formatMonth(MyApp.dateFormat, c.getTimeInMillis()), label.getText().toString());
	}

	Intent editor() {
		Intent i = shadowOf(activity).getNextStartedActivity();
		assertEquals(EditEntry.class.getName(), i.getComponent().getClassName());
		return i;
	}

	@Test
	public void showsTodaysMonthWithLabel() {
		assertMonth(0);
		MonthView mv = view();
		// entryIds holds -1 for a day without entries, -2 for a day with several, and otherwise
		// the single entry's id as an int; dayValues holds the count.
		assertEquals(1, mv.dayValues[3]);
		assertEquals(2, mv.dayValues[12]);
		assertEquals((int) one, mv.entryIds[3]);
		assertEquals(-2, mv.entryIds[12]);
		assertEquals(-1, mv.entryIds[20]);
		// today is marked from today's date
		assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), mv.todayTime.monthDay);
		// The first grid column is the first weekday label.
		TextView first = activity.findViewById(R.id.day0);
		assertEquals(android.text.format.DateUtils.getDayOfWeekString(mv.grid.getWeekStartDay(),
				android.text.format.DateUtils.LENGTH_MEDIUM), first.getText().toString());
	}

	@Test
	public void verticalFlingChangesMonth() {
		fling(600, 150);
		// An upward fling (600 to 150) moves to the next month, and a downward one to the previous
		// month.
		assertMonth(1);
		Animation up = switcher().getInAnimation();
		fling(150, 600);
		assertMonth(0);
		// Each direction uses its own in-animation.
		assertNotSame(up, switcher().getInAnimation());
		fling(150, 600);
		assertMonth(-1);
		// A short or sideways move is no fling.
		fling(300, 320);
		assertMonth(-1);
	}

	@Test
	public void tapEmptyDayOpensNewEntry() {
		tapDay(20);
		Intent i = editor();
		// An mExtraEntryId of -1 opens EditEntry for a new entry, and mExtraEntryTimeS carries a
		// time on the tapped day.
		assertEquals(-1, i.getLongExtra("mExtraEntryId", 0));
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(i.getLongExtra("mExtraEntryTimeS", 0));
		Calendar today = Calendar.getInstance();
		assertEquals(20, c.get(Calendar.DAY_OF_MONTH));
		assertEquals(today.get(Calendar.MONTH), c.get(Calendar.MONTH));
		assertEquals(today.get(Calendar.YEAR), c.get(Calendar.YEAR));
	}

	@Test
	public void tapDayWithOneEntryOpensIt() {
		tapDay(3);
		assertEquals(one, editor().getLongExtra("mExtraEntryId", 0));
	}

	@Test
	public void tapDayWithSeveralEntriesListsThem() {
		tapDay(12);
		assertNull(shadowOf(activity).getNextStartedActivity());
		activity.getFragmentManager().executePendingTransactions();
		DialogFragment df = (DialogFragment) activity.getFragmentManager().findFragmentByTag("DiaEntrPeriod");
		ListView list = ((AlertDialog) df.getDialog()).getListView();
		assertEquals(2, list.getAdapter().getCount());
		// Position 1 yields several2, the 15:00 entry, so the list shows the 9:00 entry first.
		list.performItemClick(null, 1, 1);
		assertEquals(several2, editor().getLongExtra("mExtraEntryId", 0));
	}

	@Test
	public void tapGreyDayShowsThatMonth() {
		// The last cell always belongs to the next month.
		tap(5, 6);
		assertMonth(1);
		// From next month on, keep tapping the last cell while the grid's first cell is in the
		// shown month; the loop stops at the first month whose (0,0) cell is grey, and tap(0,0)
		// then goes back one month.
		int plus = 1;
		while (view().grid.isWithinCurrentMonth(0, 0)) {
			tap(5, 6);
			assertMonth(++plus);
		}
		tap(0, 0);
		assertMonth(plus - 1);
		// Grey-day taps only change the month; no editor is started.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	// Long press on the day, then "Delete" in its context menu; gives the confirm dialog.
	AlertDialog longPressDelete(int day) {
		MonthView mv = view();
		float x = x(mv, mv.grid.getColumnOf(day)), y = y(mv, mv.grid.getRowOf(day));
		long t = SystemClock.uptimeMillis();
		touch(mv, MotionEvent.ACTION_DOWN, t, t, x, y);
		// Idling past the long-press timeout plus 50 ms lets the long press fire while the finger
		// is still down.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
		touch(mv, MotionEvent.ACTION_UP, t, SystemClock.uptimeMillis(), x, y);
		ListView menu = ShadowAlertDialog.getLatestAlertDialog().getListView();
		// Position 1 of the context menu must be the item with id 1 titled Delete.
		MenuItem item = (MenuItem) menu.getAdapter().getItem(1);
		assertEquals(1, item.getItemId());
		assertEquals("Delete", item.getTitle().toString());
		menu.performItemClick(null, 1, 1);
		shadowOf(getMainLooper()).idle();
		activity.getFragmentManager().executePendingTransactions();
		return (AlertDialog) ((DialogFragment) activity.getFragmentManager().findFragmentByTag("DiaInfo")).getDialog();
	}

	@Test
	public void longPressDeleteOkRemovesDayEntries() {
		longPressDelete(12).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		// Day 12 held two entries, which gives the count in the toast; day 3 must stay as it was.
		assertEquals("Deleted (2)", ShadowToast.getTextOfLatestToast());
		MonthView mv = view();
		assertEquals(0, mv.dayValues[12]);
		assertEquals(-1, mv.entryIds[12]);
		assertTrue(mv.needsRedraw);
		assertEquals(1, mv.dayValues[3]);
	}

	@Test
	public void longPressDeleteCancelKeepsEntries() {
		longPressDelete(3).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertNull(ShadowToast.getTextOfLatestToast());
		// refreshCalendar reloads the month, so the check reads stored data rather than leftover
		// view state.
		activity.refreshCalendar();
		assertEquals((int) one, view().entryIds[3]);
	}
}
