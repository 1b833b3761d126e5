/*
 * Runs a five-page screen in a ViewPager (info list, project summary, stopwatch, month calendar,
 * entry grid), switched by a row of custom tab buttons. onCreate inflates the pages, opens the
 * database, registers call-state listening and text-to-speech, wires every click listener, builds
 * the calendar and restores the last tab. onResume then reloads preferences into fields and the
 * static ring settings and refreshes each page. The stopwatch ticks once a second on a
 * java.util.Timer, and stopping it passes the start time and elapsed millis to
 * IntentLauncher.startEditEntryWithTimes. Alerts are MediaPlayer tones (optionally repeated by a
 * second Timer), vibration patterns or spoken text, and onDestroy releases the cursor, database,
 * media, TTS, wake lock and ad.
 */
package com.example.garlelin;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.format.Time;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.britenex.garlelin.adapter.DetailAdapter;
import com.britenex.garlelin.adapter.EntryCursorAdapter;
import com.garlelin.data.Constants;
import com.garlelin.data.DBAdapter;
import com.garlelin.data.Entry;
import com.garlelin.data.EntryOperations;
import com.garlelin.data.IntentLauncher;
import com.garlelin.data.MyApp;
import com.garlelin.data.NotificationHelper;
import com.garlelin.data.ProjectStats;
import com.garlelin.data.PromoSettings;
import com.garlelin.data.Ringtones;
import com.britenex.garlelin.chart.ChartView;
import com.britenex.garlelin.chart.MonthView;
import com.britenex.garlelin.ui.chart.CalendarUtil;
import com.britenex.lanralix.mod.ads.AdLoader;
import com.britenex.lanralix.mod.promo.PromoCodeValidator;
import com.britenex.lanralix.mod.dialog.InfoDialogFragment;
import com.lanralix.mod.dialog.datepicker.DatePickerDialog;
import com.britenex.lanralix.mod.dialog.numberpicker.NumberPickerBuilder;
import com.britenex.lanralix.mod.wakelock.WakeLocker;
import com.britenex.lanralix.crash.DateUtils;
import com.britenex.lanralix.crash.FeedbackSender;
import com.britenex.lanralix.crash.PostMortemHandler;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

public class ViewTop extends Activity {
	final Handler handler = new ViewTopHandler(this);

	private SharedPreferences prefs;

	/**
	 * Built at field initialization; onCreate runs it once and then installs it as the default
	 * uncaught exception handler for every thread.
	 */
	protected PostMortemHandler postMortemHandler = new PostMortemHandler(this);

	/**
	 * timerState decides which of the start and stop icons is shown, while timerRunning tracks
	 * whether stopwatchTimer is scheduled; startTicking and stopTicking keep the latter in step,
	 * and onBackPressed reads it.
	 */
	private int timerState = 0;  // 0: stopped, 1: started
	boolean timerRunning = false;
	/**
	 * playNextRing multiplies this by 1000L to get the duration it speaks.
	 */
	int timerSeconds = 0;
	private long timerStartMillis = 0;
	/**
	 * Written only by stopTimer, as stop time minus timerStartMillis.
	 */
	private long timerElapsedMillis = 0;

	// For calendar
	private Animation slideDownOutAnimation;
	/**
	 * All four are loaded in initViews; onDateSelected uses the slide-down pair when moving to an
	 * earlier month and the slide-up pair otherwise.
	 */
	private Animation slideDownInAnimation;
	private Animation slideUpOutAnimation;
	private Animation slideUpInAnimation;

	// stores the selected date (in millis since epoch)
	private long selectedDateMillis;
	/**
	 * Set by initCalendar to now and replaced by onDateSelected with each shown time.
	 */
	Time selectedTime;

	/**
	 * Kept alongside selectedDateMillis by setSelection.
	 */
	private boolean selectedFlag;

	/**
	 * Filled by initCalendar from CalendarUtil and used there to rotate the weekday labels;
	 * getFirstDayOffset hands it to other code.
	 */
	private int firstDayOffset;
	/**
	 * The Calendar day constants, SUNDAY = 1 up to SATURDAY = 7, in order; initCalendar shifts
	 * each by the first-day offset.
	 */
	private static final int weekdayNumbers[] = new int[] {
		Calendar.SUNDAY, Calendar.MONDAY, Calendar.TUESDAY,
		Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY };
	/**
	 * The seven weekday header views of the calendar page, left to right, matched by index to
	 * weekdayNumbers.
	 */
	private static final int dayViewIds[] = new int[] {
		R.id.day0, R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5, R.id.day6, };

	/**
	 * Replaced by a new Timer on each startTicking, since a cancelled Timer cannot be scheduled
	 * again.
	 */
	private Timer stopwatchTimer;

	// for entry detail list
	private Cursor entryCursor;
	/**
	 * entryCursor is owned here: reloadEntryCursor closes the previous one before loading the
	 * next, and onDestroy closes the last.
	 */
	private ListView infoListView;
	private EntryCursorAdapter entryDetailAdapter;

	// for accessing the database
	private DBAdapter dataStore;

	// for entry access
	private EntryOperations entryStore;

	// for notification display
	private NotificationHelper notifier;

	// for phone state 
	private TelephonyManager telephonyManager;
	/**
	 * Registered for call-state events in initTelephonyAndTts and unregistered with LISTEN_NONE in
	 * onDestroy.
	 */
	private PhoneStateListener phoneStateListener = new CallStateListener(this);

	// for text-to-speach
	TextToSpeech textToSpeech;
	/**
	 * Set false in initTelephonyAndTts each time it runs; while false, speak only logs and says
	 * nothing.
	 */
	boolean ttsReady;

	// for vibrator
	private Vibrator vibrator;

	// for ring
	MediaPlayer ringPlayer;
	/**
	 * Static, so the value is shared by every instance and read as ViewTop.ringTypeIndex. onResume
	 * parses it from the "pref_ring_type" string; 0 means off, and it indexes
	 * Ringtones.ringtoneResIds and Ringtones.ringtoneNames.
	 */
	public static int ringTypeIndex = 0;  // see preference
	/**
	 * Parsed from the "pref_ring_interval" string in onResume, default "60".
	 */
	public static int ringIntervalSeconds = 60;  // see preference

	/**
	 * Raw preference strings as stored; onResume turns them into the two static ints above.
	 */
	private String ringTypePref;
	private String ringIntervalPref;

	// ring repeat
	Timer ringTimer;
	/**
	 * playRing resets the count to 0 and ringCompleted to false before each new tone.
	 */
	int ringRepeatCount;
	/**
	 * Delay and period of the repeat Timer, worked out in playRing from the tone's duration.
	 */
	private long ringPeriodMillis;
	boolean ringCompleted;


	// project start date in millis
	private long projectStartMillis;

	// days of project (user configurable)
	int projectDays;

	// entry view
	private GridView entryGrid;

	// info tab
	LinearLayout infoLayout;

	// project tab
	RelativeLayout projectLayout;
	private TextView projectTitleText;
	private TextView projectSubtitleText;
	private LinearLayout answerLayout;

	// timer tab
	RelativeLayout timerLayout;
	private LinearLayout timerButtonsLayout;
	private ImageView startIcon;
	private ImageView stopIcon;
	private TextView timerText;
	private TextView ringLabelText;

	// calendar tab
	LinearLayout calendarLayout;
	ViewSwitcher calendarSwitcher;
	private TextView calendarMonthText;

	// entry tab
	RelativeLayout entryLayout;

	// pager
	ViewPager pageViewPager;
	private LinearLayout tabBorderLayout;
	private ViewTopPagerAdapter pagerAdapter;
	/**
	 * Page index 0..4; it indexes tabBackgroundViewIds and tabTitleStringIds and is saved as
	 * "pref_last_view" in onDestroy.
	 */
	int currentTab;
	/**
	 * Read from "pref_last_view" (default 1) in onCreate to reopen the saved page.
	 */
	private int lastViewIndex;

	/**
	 * Set by releaseResources; playRing checks it so a tone created after teardown is never
	 * started.
	 */
	public boolean destroyed = false;

	/**
	 * The five tab markers in page order; tabTitleStringIds below is parallel to it, both of
	 * length 5.
	 */
	private static final int tabBackgroundViewIds[] = new int[] {
		R.id.v0_01, R.id.v0_02, R.id.v0_03, R.id.v0_04, R.id.v0_05,
	};
	private static final int tabTitleStringIds[] = new int[] {
		R.string.a1_topten,
		R.string.a0_project,
		R.string.a1_toilet_timer,
		R.string.a0_calendar,
		R.string.a1_entries,
	};

	private boolean hidden = false;

	// SharedPreferences editor
	private SharedPreferences.Editor prefsEditor;

	// AdMob
	private AdView adView;

	/**
	 * Sets background color of the five tab markers, based on currently visible tab.
	 */
	final void highlightTab() {
		// Exactly one marker gets the highlight color: with currentTab 2 the third marker is
		// colored and the other four set transparent.
		for (int i = 0; i < tabBackgroundViewIds.length; i++) {
			View view = tabBorderLayout.findViewById(tabBackgroundViewIds[i]);
			if (i == currentTab) {  // selected
				view.setBackgroundColor(0xFF7CAF00);
			} else {
				view.setBackgroundColor(Color.TRANSPARENT);
			}
		}
	}

	/** load AdMob ads **/
	public void loadAd() {
        LinearLayout layoutAd = (LinearLayout) findViewById(R.id.ll_ad);
        // The promo code is cached in MyApp.promoCode, with "" when the preference is absent.
        MyApp.promoCode = prefs.getString("pref_key_promo_code", "");
        PromoCodeValidator pc = new PromoCodeValidator();
        // A valid code hides the ad container and creates no AdView, so adView stays null and
        // onDestroy skips destroy(); otherwise a new AdView is built on each call.
        if (pc.validate(this, MyApp.promoCode).valid) {
        	layoutAd.setVisibility(View.GONE);
        } else {
        	layoutAd.setVisibility(View.VISIBLE);
        	adView = new AdView(this);
        	AdLoader.load(this, layoutAd, adView);
        }

	}

	public void addEntry() {
		// Pager index 3 is the calendar page, scrolled to with animation.
		pageViewPager.setCurrentItem(3, true);
		long t1 = System.currentTimeMillis();
		// The start time is built from the calendar selection and the current clock time; the
		// duration passed is 0L.
		long startMillis = DateUtils.combineDateAndTime(selectedDateMillis, t1);
		IntentLauncher.startEditEntryWithTimes(this, -1L, startMillis, 0L);
	}

	public void startTimer() {
		// The wake lock taken here is released in stopTimer and again in onDestroy.
		WakeLocker.acquire(this);
		// Set before startTicking so each tick's updateTimerText measures from this moment.
		timerStartMillis = System.currentTimeMillis();
		timerState = 1;

		// timerState is already 1 at this point, so updateTimerButtons shows the stop icon and
		// disables the ring label.
		startTicking();
		updateTimerButtons();

		notifier.showNotification(R.drawable.ic_notif36_tooth, "START", "Brush timer started");
	}

	public void stopTimer() {
		// Elapsed time is taken first, before any teardown, so e.g. a start at t and a stop at t +
		// 125000 gives 125000 ms.
		timerElapsedMillis = System.currentTimeMillis() - timerStartMillis;
		timerState = 0;
		// stopTicking also resets the display to "00:00".
		stopTicking();
		updateTimerButtons();
		notifier.cancelNotification();
		WakeLocker.release();

		// The same start millis and measured elapsed millis are handed on, with -1L as the id.
		IntentLauncher.startEditEntryWithTimes(this, -1L, timerStartMillis, timerElapsedMillis);
	}

	public void deleteEntry() {
		// Every entry on the selected day is deleted; the toast shows the count, e.g. " (2)" after
		// the text for two rows.
		int count = entryStore.deleteEventOfDay(selectedDateMillis);
		refreshCalendar();
		Toast.makeText(this, getString(R.string.a0_deleted) + " (" + count + ")", Toast.LENGTH_LONG).show();
	}

	public void saveProjectDays() {
		// stored like setProjectStart stores the start, then the views are refreshed
		prefsEditor.putInt("pref_pjt_days", projectDays);
		// commit() writes synchronously, so the stored value is in place before the views refresh
		// below.
		prefsEditor.commit();

		updateProjectView();
		refreshCalendar();
	}

	public void showDaysPicker() {
		NumberPickerBuilder numberPickerDialog = new NumberPickerBuilder();
		// View.GONE hides the sign and decimal keys. Only whole numbers 0..100 can be entered.
		numberPickerDialog.setFragmentManager(getFragmentManager())
			.setSignVisibility(View.GONE).setDecimalVisibility(View.GONE)
			.setMaxNumber(100).setMinNumber(0)
			.setLabelText("Days")
			.setStyle(R.style.BetterPickersDialogFragment_Light)
			.setListener(new ViewTopNumberPickListener(this))
			.show();
	}

	public void showDatePicker() {
		// The date given to newInstance is replaced by setDate below with the project start, so
		// the picker opens on that day.
		DatePickerDialog dialog = DatePickerDialog.newInstance(new ViewTopDatePickListener(this), 1999, 2, 28, true);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(projectStartMillis);
		String title = null, ok = getString(R.string.a0_set), cancel = getString(R.string.a0_close);
		dialog.setButtonLabels(ok, title, cancel);
		int year = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, and it is passed to setDate unchanged.
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		dialog.setDate(year, month, day);
		dialog.show(getFragmentManager(), "DatePickerDialog02");
	}

	public void showRingTypeDialog() {
		// The tag "DiaEntrPeriod" is also used by showEntryList.
		DialogFragment df = MinuteRingDialogFragment.newInstance();
		df.show(getFragmentManager(), "DiaEntrPeriod");
	}

	public void confirmDeleteEntry() {
		String title   = getString(R.string.a0_delete);
		String message = getString(R.string.a0_dm_entry_delete_single);
		String okText     = getString(R.string.a0_ok);
		String cancelText = getString(R.string.a0_close);
		// Only the question is shown here; deleteEntry holds the deletion itself.
		DialogFragment df = InfoDialogFragment.newInstance(new ViewTopDeleteConfirmListener(this), title, message, okText, cancelText);
		df.show(getFragmentManager(), "DiaInfo");
	}

	public void showTimerRunningDialog() {
		String title   = getString(R.string.a1_toilet_timer);
		String message = getString(R.string.a1_timer_running);
		String okText     = getString(R.string.a1_close_app);
		String neutralText = getString(R.string.a0_hide);
		String cancelText = getString(R.string.a0_cancel);
		// Reached from onBackPressed while the stopwatch ticks; this dialog offers three buttons
		// where the others offer one or two.
		DialogFragment df = InfoDialogFragment.newInstance(new TimerRunningDialogListener(this), title, message, okText, neutralText, cancelText);
		df.show(getFragmentManager(), "DiaInfo");
	}

	public void showProjectHelp() {
		String title   = getString(R.string.a0_help);
		String message = getString(R.string.a1_pjt_00);
		// No listener: the help dialog only shows text.
		DialogFragment df = InfoDialogFragment.newInstance(null, title, message);
		df.show(getFragmentManager(), "showDialogInfoProject");
	}

	public void loadPrefs() {
		// Ring settings are stored as strings and parsed in onResume; project start is a long and
		// days an int.
		ringIntervalPref = prefs.getString("pref_ring_interval", "60");
		ringTypePref = prefs.getString("pref_ring_type", "1");
		projectStartMillis = prefs.getLong("pref_pjt_start", MyPref.startTime);
		projectDays = prefs.getInt("pref_pjt_days", 100);
	}

	public void showInfoDetail(int position) {
		DialogFragment df = InfoDetailDialogFragment.newInstance(position);
		df.show(getFragmentManager(), "DiaInfoDetail");
	}

	public void playRing(int ringtoneTypeIndex, int countPerPress) {
		if (MyApp.debug) Log.e("ViewTop", "playRng: " + ringtoneTypeIndex + ", repeat: " + countPerPress);

		// reset
		ringRepeatCount = 0;

		// The previous player is stopped and released and any repeat Timer cancelled before a new
		// player is created.
		stopRing(ringPlayer);

		// reset flag
		ringCompleted = false;

		// ringtoneTypeIndex must be a valid index into Ringtones.ringtoneResIds.
		int resId = Ringtones.ringtoneResIds[ringtoneTypeIndex];
		ringPlayer = MediaPlayer.create(this, resId);

		ringPlayer.setOnErrorListener(new RingErrorListener(this));

		ringPlayer.setOnCompletionListener(new RingCompletionListener(this));

		// After releaseResources has set destroyed, the player is created but never started.
		if (!destroyed) {
			ringPlayer.start();

			// Repetition is scheduled only when more than one ring per press is asked for.
			if (countPerPress > 1) {
				ringCompleted = false;

				ringPeriodMillis = 120000;
				// this value is preliminary
				long rngDuration = ringPlayer.getDuration();
				// Long tones repeat after a third of their length, short ones just before they
				// end: 6000 ms gives 1980 ms, 3000 ms gives 2990 ms.
				if (rngDuration > 4000) {
					ringPeriodMillis = (long)(ringPlayer.getDuration() * 0.33);
				} else {
					ringPeriodMillis = rngDuration - 10;
				}
				if (MyApp.debug) Log.e("ViewTop", "duration: " + rngDuration);

				RingRepeatTask task = new RingRepeatTask(this, countPerPress);
				ringTimer = new Timer();
				// The first repeat comes after one period and then every period after that, until
				// stopRing cancels ringTimer.
				ringTimer.schedule(task, ringPeriodMillis, ringPeriodMillis);
			}
		}
	}

	public void setProjectStart(int year, int month, int day) {
		// update start date
		projectStartMillis = DateUtils.setDate(projectStartMillis, year, month, day, -1, -1);
		prefsEditor.putLong("pref_pjt_start", projectStartMillis);
		prefsEditor.commit();

		updateProjectView();
		refreshCalendar();
	}

	public void showEntryList(long millis) {
		int itemCount = 0;
		// One row per entry on the day of millis; the cursor is closed after both branches below.
		Cursor cursor = entryStore.getEntriesOfDay(millis);
		itemCount = cursor.getCount();

		if (itemCount > 0) {
			long[] eventIdArray = new long[itemCount];
			String[] eventTextArray = new String[itemCount];
			for (int i = 0; i < itemCount; i++) {
				// fill array
				cursor.moveToPosition(i);
				Entry ee = new Entry(cursor);
				eventIdArray[i] = ee.id;
				// build entry label
				String s1 = (i + 1) + ".  "
					+ DateUtils.formatTime(MyApp.timeFormat, ee.timeStart, "hh:mm") + "  "
					+ FeedbackSender.formatDuration(ee.timeBreak, true, 3);
				eventTextArray[i] = s1;

				// A non-empty note is appended after " - "; a null or empty note leaves the label
				// as built.
				if (ee.note != null && ee.note.length() > 0) {
					eventTextArray[i] = s1 + " - " + ee.note;
				}
			}

			// Labels and ids are parallel arrays, so position i in the dialog maps to
			// eventIdArray[i].
			DialogFragment df = EntriesDialogFragment.newInstance(eventTextArray, eventIdArray);
			df.show(getFragmentManager(), "DiaEntrPeriod");

		} else {
			Toast.makeText(this, "No entry found", Toast.LENGTH_SHORT).show();
		}
		cursor.close();
	}

	public void setSelection(long millis, boolean flag) {
		// Stores the calendar selection that addEntry and deleteEntry act on.
		selectedDateMillis = millis;
		selectedFlag = flag;
	}

	public void stopRing(MediaPlayer player) {
		// The player passed in is stopped and released, but the ringPlayer field still refers to
		// it afterwards.
		if (player != null) {
			try {
				// stop() may throw IllegalStateException
				player.stop();
				player.release();
			} catch (IllegalStateException e) {}
		}

		// The repeat Timer is cancelled and its queue purged; playRing always creates a fresh one.
		if (ringTimer != null) {
			ringTimer.cancel();
			ringTimer.purge();
		}
	}

	/**
	 * Shows the month of the given time in the calendar switcher.
	 */
	public void onDateSelected(Time time, boolean animate) {
		// The switcher holds two MonthViews, and the current one supplies the month being left.
		MonthView cv = (MonthView) calendarSwitcher.getCurrentView();

		// update month
		String s = DateUtils.formatMonth(MyApp.dateFormat, time.toMillis(false));
		calendarMonthText.setText(s);

		// determine if month has changed
		Time currentTime = cv.getTime();

		if (animate) {
			// Months are compared as month + year * 12: month 11 of year 9 gives 119 and month 0
			// of year 10 gives 120, so going from the second to the first slides down.
			final int curr = currentTime.month + currentTime.year * 12;
			final int next = time.month + time.year * 12;
			if (next < curr) {
				calendarSwitcher.setInAnimation(slideDownInAnimation);
				calendarSwitcher.setOutAnimation(slideDownOutAnimation);
			} else {
				calendarSwitcher.setInAnimation(slideUpInAnimation);
				calendarSwitcher.setOutAnimation(slideUpOutAnimation);
			}
		}

		// update cal view
		cv = (MonthView) calendarSwitcher.getNextView();
		cv.setSelectedTime(time);
		cv.refresh();
		cv.redraw();
		calendarSwitcher.showNext();
		cv.requestFocus();
		selectedTime = time;
	}

	/**
	 * The Initialization of TTS engine determines if we can use TTS.
	 *
	 * @param text Text string to speak
	 */
	public synchronized void speak(String text) {
		// QUEUE_FLUSH drops any speech still queued, and every call uses the same utterance id.
		if (ttsReady) {
			HashMap<String, String> myHashAlarm = new HashMap<String, String>();
			myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "utteranceId");
			textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, myHashAlarm);
		} else {
			if (MyApp.debug) Log.e("ViewTop", "mTtsActive not active");
		}
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	// Called when the user first creates ui
	public void initViews() {
		// The theme is set before setContentView so views are inflated with it.
		setTheme(android.R.style.Theme_Holo_Light_DarkActionBar);
		setContentView(R.layout.view_top);

		setupActionBar();

		pageViewPager = (ViewPager) findViewById(R.id.vp_01);

		// Each page is inflated with no parent and not attached; the pager adapter receives the
		// layouts through their fields.
		LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// info (view0)
		infoLayout = (LinearLayout) li.inflate(R.layout.inc_info , null, false);
		infoListView = (ListView) infoLayout.findViewById(R.id.lv_01);
		// Blocking descendant focus keeps focus on the list rows so item clicks reach the list.
		infoListView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

		// project (view1)
		projectLayout = (RelativeLayout) li.inflate(R.layout.inc_pjt, null, false);
		projectTitleText = (TextView) projectLayout.findViewById(R.id.tv_01);
		projectSubtitleText = (TextView) projectLayout.findViewById(R.id.tv_02);
		answerLayout = (LinearLayout) projectLayout.findViewById(R.id.ll_answer);

		// timer (view2)
		timerLayout = (RelativeLayout) li.inflate(R.layout.inc_timer, null, false);
		timerText = (TextView) timerLayout.findViewById(R.id.tv_time);
		timerButtonsLayout = (LinearLayout) timerLayout.findViewById(R.id.ll_110);
		startIcon = (ImageView) timerButtonsLayout.findViewById(R.id.iv_01);
		stopIcon = (ImageView) timerButtonsLayout.findViewById(R.id.iv_02);
		ringLabelText = (TextView) timerButtonsLayout.findViewById(R.id.tv_1000);

		// calendar (view3)
		calendarLayout = (LinearLayout) li.inflate(R.layout.inc_cal, null, false);
		calendarSwitcher = (ViewSwitcher) calendarLayout.findViewById(R.id.cal_vs_01);
		calendarMonthText = (TextView) calendarLayout.findViewById(R.id.cal_tv_yyyymm);
		slideDownInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down_in);
		slideDownOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down_out);
		slideUpInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up_in);
		slideUpOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up_out);

		// entry (view4)
		entryLayout = (RelativeLayout) li.inflate(R.layout.inc_entr, null, false);
		entryGrid = (GridView) entryLayout.findViewById(R.id.gv_01);

		// The tab buttons live in the activity layout, so this has to follow setContentView.
		setupViewSwitcherButtons();
	}

	public void vibratePattern(int ringtoneTypeIndex, int countPerPress) {
		// create vibration pattern
		List<Long> patternLengths = new ArrayList<Long>();
		// Patterns alternate pause and vibration millis, starting with a pause: count 1 gives {0,
		// 800}, count 3 gives {1200, 800} three times.
		if (ringtoneTypeIndex == 9) {
			for (int i = 0; i < countPerPress; i++) {
				long interval = countPerPress > 1 ? 1200 : 0;  // pause of `interval` msec
				long length = 800;  // vibrate for `length` msec
				patternLengths.add(interval);
				patternLengths.add(length);
			}
		} else if (ringtoneTypeIndex == 10) {
			// A double pulse per repeat: count 1 gives {0, 200, 100, 200}, a longer count adds a
			// 1500 ms pause before each pair.
			for (int i = 0; i < countPerPress; i++) {
				long interval1 = countPerPress > 1 ? 1500 : 0;  // pause of `interval` msec
				long length1 = 200;  // vibrate for `length` msec
				long interval2 = 100;  // pause of `interval` msec
				long length2 = 200;  // vibrate for `length` msec
				patternLengths.add(interval1);
				patternLengths.add(length1);
				patternLengths.add(interval2);
				patternLengths.add(length2);
			}
		}

		// Any other index leaves the list empty and yields a zero-length pattern.
		int numPatterns = patternLengths.size();
		long[] pattern = new long[numPatterns];
		for (int i = 0; i < numPatterns; i++) {
			pattern[i] = patternLengths.get(i);
		}
		// index in the pattern to begin repeating; -1 -> repeat off
		vibrator.vibrate(pattern, -1);
	}

	/**
	 * Fetches the Action Bar.
	 */
	public void setupActionBar() {
		getActionBar();
	}

	// Initializes custom buttons to switch the page shown in the ViewPager.
	public void setupViewSwitcherButtons() {
		// tabBorderLayout is assigned here, and highlightTab needs it, so this must run before
		// onResume.
		LinearLayout layout = (LinearLayout) findViewById(R.id.ll_vf_control);
		tabBorderLayout = (LinearLayout) findViewById(R.id.ll_border2);
		ImageView infoButton     = (ImageView) layout.findViewById(R.id.iv_view_info);
		ImageView projectButton  = (ImageView) layout.findViewById(R.id.iv_view_pjt);
		ImageView timerButton    = (ImageView) layout.findViewById(R.id.iv_view_timer);
		ImageView calendarButton = (ImageView) layout.findViewById(R.id.iv_view_cal);
		ImageView entryButton    = (ImageView) layout.findViewById(R.id.iv_view_ent);

		// One listener class per tab, in the same order as tabBackgroundViewIds.
		infoButton    .setOnClickListener(new ViewTopTab0ClickListener(this));
		projectButton .setOnClickListener(new ViewTopTab1ClickListener(this));
		timerButton   .setOnClickListener(new ViewTopTab2ClickListener(this));
		calendarButton.setOnClickListener(new ViewTopTab3ClickListener(this));
		entryButton   .setOnClickListener(new ViewTopTab4ClickListener(this));
	}

	public void setupInfoList() {
		DetailAdapter da = new DetailAdapter(this);
		// The info list uses a plain DetailAdapter built from this activity; clicks go to
		// InfoItemClickListener.
		infoListView.setAdapter(da);
		infoListView.setOnItemClickListener(new InfoItemClickListener(this));
	}

	public void setupHelpClicks() {
		// Title and subtitle show the period label and the days label written by
		// updateProjectView, and both are made clickable.
		ImageView helpIcon = (ImageView) projectLayout.findViewById(R.id.iv_help);
		helpIcon.setOnClickListener(new ViewTopHelpClickListener(this));
		projectTitleText.setOnClickListener(new ViewTopStartDateClickListener(this));
		projectSubtitleText.setOnClickListener(new ViewTopDaysClickListener(this));
	}

	public void setupEntryGrid() {
		// The cursor is loaded before the adapter is built; later reloads reach the adapter
		// through swapCursor in refreshEntryGrid.
		reloadEntryCursor();
		entryDetailAdapter = new EntryCursorAdapter(this, R.layout.inc_entr_detail, entryCursor);
		entryGrid.setAdapter(entryDetailAdapter);
		entryGrid.setOnItemClickListener(new ViewTopEntryItemClickListener(this));
	}

	public void setupTimerClicks() {
		startIcon.setOnClickListener(new ViewTopStartClickListener(this));
		stopIcon.setOnClickListener(new ViewTopStopClickListener(this));
		ringLabelText.setOnClickListener(new ViewTopRingTypeClickListener(this));
		// The stopwatch begins stopped, so the first updateTimerButtons shows the start icon.
		timerState = 0;
	}

	public void resetState() {
	}

	public void refreshEntryGrid() {
		reloadEntryCursor();
		// The previous cursor was already closed by reloadEntryCursor before this swap.
		entryDetailAdapter.swapCursor(entryCursor);
	}

	public void reloadEntryCursor() {
		// close the old cursor if it exists
		if (entryCursor != null) {
			entryCursor.close();
		}

		entryCursor = entryStore.getAllEntries();
	}

	/**
	 * Shows the start or stop button depending on the timer state.
	 */
	public void updateTimerButtons() {
		// While running the ring label is disabled, so the ring type can only change while
		// stopped; any value other than 0 or 1 changes nothing.
		if (timerState == 0) {
			startIcon.setVisibility(View.VISIBLE);
			stopIcon.setVisibility(View.GONE);
			ringLabelText.setEnabled(true);
			updateRingLabel();
		} else if (timerState == 1) {
			startIcon.setVisibility(View.GONE);
			stopIcon.setVisibility(View.VISIBLE);
			ringLabelText.setEnabled(false);
		}
	}

	public void updateTimerText() {
		final long currentTimeMillis = System.currentTimeMillis();
		// Time since timerStartMillis, e.g. 65000 ms after 65 seconds, formatted by
		// FeedbackSender.formatDuration.
		final long diff = currentTimeMillis - timerStartMillis;
		String timeString = FeedbackSender.formatDuration(diff, true, 3);

		timerText.setText(timeString);
	}

	public void updateRingLabel() {
		// ringTypeIndex must be a valid index into Ringtones.ringtoneNames.
		ringLabelText.setText(Ringtones.ringtoneNames[ViewTop.ringTypeIndex]);
	}

	public void initCalendar() {
		long millis = System.currentTimeMillis();

		selectedDateMillis = millis;

		selectedTime = new Time();
		selectedTime.set(millis);
		// normalize(true) ignores the daylight-saving flag when recomputing fields.
		selectedTime.normalize(true);
		// get month
		String monthLabel = DateUtils.formatMonth(MyApp.dateFormat, selectedTime.toMillis(false));
		calendarMonthText.setText(monthLabel);

		// get first day offset
		firstDayOffset = CalendarUtil.getFirstDayOfWeek(this);

		// weekday labels, starting at the first day of the week
		int startDay = firstDayOffset - 1;
		final int numViews = 7;
		for (int i = 0; i < numViews; i++) {
			int day = weekdayNumbers[i];
			// With firstDayOffset 0 the labels run 1 to 7 (Sunday first); with 1 each day moves
			// one on and 7 wraps to 1, so Monday comes first.
			int dayIndex = (day + startDay) % 7 + 1;
			String s2 = android.text.format.DateUtils.getDayOfWeekString(dayIndex, android.text.format.DateUtils.LENGTH_MEDIUM);
			((TextView) calendarLayout.findViewById(dayViewIds[i])).setText(s2);
		}

		// setFactory creates both MonthViews; refreshCalendar and onDateSelected need them, so
		// this must run first, as onCreate does before onResume.
		calendarSwitcher.setFactory(new MonthViewFactory(this));

		// Set focus to current month's calendar
		calendarSwitcher.getCurrentView().requestFocus();

		// Listeners are attached only to the two incoming animations.
		slideDownInAnimation.setAnimationListener(new ViewTopSwitchAnimationListener(this));
		slideUpInAnimation.setAnimationListener(new ViewTopFlipAnimationListener(this));


	}

	@Override
	public void onBackPressed() {
		// While the stopwatch ticks, Back asks via showTimerRunningDialog instead of finishing.
		if (timerRunning) {
			showTimerRunningDialog();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onContextItemSelected(MenuItem menuItem) {
		// Returns true for every item, marking it handled.
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		postMortemHandler.run();
		Thread.setDefaultUncaughtExceptionHandler(postMortemHandler);

		// PromoSettings.resetSettings runs on every create, before preferences are read.
		new PromoSettings(this).resetSettings();

		dataStore = new DBAdapter(this);
		entryStore = new EntryOperations(this, dataStore);
		notifier = new NotificationHelper(this);

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefsEditor = prefs.edit();

		initViews();
		pageViewPager.setOnPageChangeListener(new ViewTopPageChangeListener(this));

		// The database is opened before initCalendar and setupEntryGrid, which query it.
		dataStore.open();

		initTelephonyAndTts();

		// timerRunning is still false here, so this only sets the stopwatch text to "00:00".
		stopTicking();

		// The adapter is set only after initViews has inflated all five pages.
		pagerAdapter = new ViewTopPagerAdapter(this);
		pageViewPager.setAdapter(pagerAdapter);

		// setup each screen
		setupInfoList();
		setupHelpClicks();
		setupTimerClicks();
		initCalendar();
		setupEntryGrid();

		lastViewIndex = prefs.getInt("pref_last_view", 1);
		// Reopens the page saved in onDestroy, defaulting to index 1.
		pageViewPager.setCurrentItem(lastViewIndex, true);

		loadAd();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// add new entry
		MenuItem menuItem1 = menu.add(0, 0, 0, R.string.a1_new_entry);
		int showAsAction = MenuItem.SHOW_AS_ACTION_IF_ROOM;
		menuItem1.setIcon(R.drawable.ic_menu6_add);
		menuItem1.setShowAsAction(showAsAction);

		// settings
		MenuItem menuItem2 = menu.add(0, 1, 0, R.string.a0_settings);
		menuItem2.setIcon(R.drawable.ic_menud_settings);
		menuItem2.setShowAsAction(showAsAction);

		return true;
	}

	@Override
	protected void onDestroy() {
		stopTicking();

		// currentTab is saved here and restored by the next onCreate.
		prefsEditor.putInt("pref_last_view", currentTab);
		prefsEditor.commit();

		// The cursor is closed before the database it reads from.
		if (entryCursor != null) entryCursor.close();
		dataStore.close();
		// releaseResources sets destroyed, stops TTS and the ring, and cancels vibration.
		releaseResources();
		if (notifier != null) {
			notifier.cancelNotification();
		}
		WakeLocker.release();
		// LISTEN_NONE ends the call-state registration made in initTelephonyAndTts.
		telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);

		if (adView != null) adView.destroy();

		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case 0:
					addEntry();
					break;
			case 1:
					startActivity(new Intent(this, MyPref.class));
					break;
			default: break;
		}
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		return true;
	}

	// Lifecycle ------------------------------------------------------- >>
	@Override
	public void onRestoreInstanceState(Bundle savedState) {
		super.onRestoreInstanceState(savedState);
	}

	// Lifecycle ------------------------------------------------------- >>
	// Reads the values of member variables from prefs and refreshes the views
	@Override
	protected void onResume() {
		// Strings are loaded first, then parsed into the static ring fields that
		// updateTimerButtons and the ring methods read.
		loadPrefs();
		ringTypeIndex = FeedbackSender.parseInt(ringTypePref);
		ringIntervalSeconds = FeedbackSender.parseInt(ringIntervalPref);

		// updateTitle and highlightTab both index by currentTab, which must be 0..4.
		updateTitle();
		resetState();
		updateProjectView();
		updateTimerButtons();
		refreshCalendar();
		refreshEntryGrid();

		highlightTab();

		super.onResume();
	}

	// Lifecycle ------------------------------------------------------- >>
	@Override
	public void onSaveInstanceState(Bundle savedState) {
		super.onSaveInstanceState(savedState);
	}

	public void updateProjectView() {
		// ProjectStats supplies every value shown; the format strings get the days, index,
		// averages, total, count and age.
		ProjectStats stats = new ProjectStats(this, dataStore);

		String s1 = stats.periodLabel;
		String s2 = String.format(getString(R.string.a1_pjt_02), projectDays);
		String s3 = String.format(getString(R.string.a1_pjt_03), stats.dateRangeIndex);
		String s4 = stats.statusText;
		String s5 = String.format(getString(R.string.a1_pjt_05), stats.avgPerDayStr);
		String s6 = String.format(getString(R.string.a1_pjt_06), stats.totalValueStr);
		String s7 = String.format(getString(R.string.a1_pjt_07), stats.cnt);
		String s8 = String.format(getString(R.string.a1_pjt_08), stats.lastRecordAge);

		projectTitleText.setText(s1);
		projectSubtitleText.setText(s2);

		TextView tv03 = (TextView) projectLayout.findViewById(R.id.tv_03);
		TextView tv04 = (TextView) projectLayout.findViewById(R.id.tv_04);
		TextView tv05 = (TextView) projectLayout.findViewById(R.id.tv_05);
		TextView tv06 = (TextView) projectLayout.findViewById(R.id.tv_06);
		TextView tv07 = (TextView) projectLayout.findViewById(R.id.tv_07);
		TextView tv08 = (TextView) projectLayout.findViewById(R.id.tv_08);

		// Index 0 stays unused and indexes 1..4 are filled. stats.freqArray and
		// Constants.colors are read at indexes 1..4, so both need at least five elements.
		TextView[] frequencyCountViews = new TextView[5];
		frequencyCountViews[1] = (TextView) answerLayout.findViewById(R.id.tv_81);
		frequencyCountViews[2] = (TextView) answerLayout.findViewById(R.id.tv_82);
		frequencyCountViews[3] = (TextView) answerLayout.findViewById(R.id.tv_83);
		frequencyCountViews[4] = (TextView) answerLayout.findViewById(R.id.tv_84);

		tv03.setText(s3);
		tv04.setText(s4);
		// Html.fromHtml lets these format strings carry markup; s7 goes to tv05, s6 to tv06, s5 to
		// tv07.
		tv05.setText(Html.fromHtml(s7));
		tv06.setText(Html.fromHtml(s6));
		tv07.setText(Html.fromHtml(s5));

		// if no entries, hide field
		if (stats.lastRecordAge.length() == 0) {
			tv08.setVisibility(View.GONE);
		} else {
			tv08.setVisibility(View.VISIBLE);
			tv08.setText(Html.fromHtml(s8));
		}

		// chart
		for (int i = 1; i < 5; i++) {
			// Each of the four counts is shown as text on a background from Constants.colors at
			// the same index.
			frequencyCountViews[i].setText(stats.freqArray[i] + "");
			frequencyCountViews[i].setBackgroundColor(Constants.colors[i]);
		}

		ViewGroup t = (LinearLayout) projectLayout.findViewById(R.id.ll_ttable);
		// The old chart is removed first, so each refresh replaces it rather than stacking a
		// second one.
		t.removeAllViews();

		ChartView chart = new ChartView(this, stats);
		t.addView(chart);
	}

	public void refreshCalendar() {
		// Only the visible month is refreshed; the hidden view is refreshed in onDateSelected
		// before it is shown.
		MonthView cv = (MonthView) calendarSwitcher.getCurrentView();
		cv.refresh();
	}

	public int getFirstDayOffset() {
		return firstDayOffset;
	}

	public void updateTitle() {
		// currentTab 2, for example, gives R.string.a1_toilet_timer.
		int resId = tabTitleStringIds[currentTab];
		setTitle(resId);
	}

	// Starts the once-a-second stopwatch tick if it isn't running
	public void startTicking() {
		if (MyApp.debug) Log.e("ViewTop", "mTimerRunning:" + timerRunning);
		// The guard keeps a second Timer from being created; the first tick comes after 1000 ms
		// and then every 1000 ms at fixed rate.
		if (!timerRunning) {
			stopwatchTimer = new Timer();
			long delayMillis = 1000;
			stopwatchTimer.scheduleAtFixedRate(new UpdateTimeTask(this), delayMillis, delayMillis);
			timerRunning = true;
		}
	}

	// Resets the timer text and stops ticking if it's running
	public void stopTicking() {
		// Cancelling stops further ticks, and the cancelled Timer is not reused.
		timerText.setText("00:00");
		if (timerRunning) {
			stopwatchTimer.cancel();
			timerRunning = false;
		}
	}


	/**
	 * Plays alert tone / vibration pattern.
	 *
	 * Types 9 and 10 are vibration patterns, others are tones.
	 */
	public void playSelectedRing() {
		// Index 0 plays nothing; 9 and 10 vibrate once; any other index plays one tone.
		if (ViewTop.ringTypeIndex != 0) {  // not OFF
			if (ViewTop.ringTypeIndex == 9 || ViewTop.ringTypeIndex == 10) {
				vibratePattern(ViewTop.ringTypeIndex, 1);
			} else {
				playRing(ViewTop.ringTypeIndex, 1);
			}
		}
 	}

	public void playNextRing() {
		if (ViewTop.ringTypeIndex != 0) {
			if (ViewTop.ringTypeIndex == 9 || ViewTop.ringTypeIndex == 10) {
				vibratePattern(ViewTop.ringTypeIndex, 1);

			} else if (ViewTop.ringTypeIndex == 11) {
				// speak the elapsed time
				String timeText = FeedbackSender.formatDuration(timerSeconds * 1000L, true, 4);
				speak(timeText);
			} else {
				playRing(ViewTop.ringTypeIndex, 1);
			}
		}
	}


	/**
	 * Registers the call state listener and initializes text-to-speech and the vibrator.
	 */
	public void initTelephonyAndTts() {
		telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// The listener is unregistered in onDestroy.
		telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);  // pay attention to call state

		// initialize text-to-speech here
		ttsReady = false;
		// Engine and vibrator are created only when no engine exists yet, so repeat calls keep the
		// first ones.
		if (textToSpeech == null) {
			textToSpeech = new TextToSpeech(this, new TtsInitListener(this));
			vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		}
	}

	/**
	 * Releases variables to prevent memory leak.
	 */
	public void releaseResources() {
		// destroyed is set first, so a playRing call after this point never starts its player.
		destroyed = true;

		if (vibrator != null) vibrator.cancel();

		if (textToSpeech != null) {
			textToSpeech.shutdown();
		}

		stopRing(ringPlayer);

		if (MyApp.debug) Log.e("ViewTop", "clear Vib: " + (vibrator == null));
		if (MyApp.debug) Log.e("ViewTop", "clear Tts: " + (textToSpeech == null));
		if (MyApp.debug) Log.e("ViewTop", "clear Rng: " + (ringPlayer == null));
		if (MyApp.debug) Log.e("ViewTop", "clear Tmr: " + (ringTimer == null));
	}

	public void saveRingType() {
		// Stored as a string, the form loadPrefs reads: index 9 is saved as "9".
		ringTypePref = ViewTop.ringTypeIndex + "";
		prefsEditor.putString("pref_ring_type", ringTypePref);
		prefsEditor.commit();
	}


} // ViewTop
