/*
 * Robolectric tests of the settings screen and what it starts: preference summaries, the promotion
 * code, the ad area, the about screen, store and feedback links, and the crash report from the
 * main screen's uncaught exception handler. openSettings reaches the settings fragment the way a
 * user does, from ViewTop's menu. It stores the screens and the fragment in fields that click()
 * and summary() use, so each test calls it first. Started intents are caught by shadows instead of
 * launching.
 */
package com.example.garlelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britenex.lanralix.mod.pref.PrefAboutUs;
import com.garlelin.data.MyApp;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Settings, promotion code, ads, about screen, store links and the crash report (issue 8). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/**
	 * These fields are set only by openSettings and stay null until it runs.
	 */
	private ViewTop top;
	private MyPref pref;
	private SettingsFragment fragment;

	/** ViewTop, then its menu item "Settings". */
	private void openSettings() {
		top = Robolectric.buildActivity(ViewTop.class).setup().get();
		top.onOptionsItemSelected(new RoboMenuItem(1));
		pref = Robolectric.buildActivity(MyPref.class, shadowOf(top).getNextStartedActivity()).setup().get();
		pref.getFragmentManager().executePendingTransactions();
		fragment = (SettingsFragment) pref.getFragmentManager().findFragmentById(android.R.id.content);
	}

	private static Preference byTitle(PreferenceGroup group, String title) {
		// Depth-first search by title through nested groups. A group that holds a match is
		// searched twice, once to test and once to return; the method gives null when no title
		// matches.
		for (int i = 0; i < group.getPreferenceCount(); i++) {
			Preference p = group.getPreference(i);
			if (title.equals(String.valueOf(p.getTitle()))) return p;
			if (p instanceof PreferenceGroup && byTitle((PreferenceGroup) p, title) != null)
				return byTitle((PreferenceGroup) p, title);
		}
		return null;
	}

	/** Clicks the preference and returns the intent it started. */
	private Intent click(String title) {
		Preference p = byTitle(fragment.getPreferenceScreen(), title);
		// The click listener is called directly, so it must be set on this preference; a missing
		// title fails here with a null preference.
		p.getOnPreferenceClickListener().onPreferenceClick(p);
		return shadowOf(pref).getNextStartedActivity();
	}

	private String summary(String key) {
		// String.valueOf turns a null summary into the text "null".
		return String.valueOf(fragment.findPreference(key).getSummary());
	}

	private static void assertFeedbackMail(Intent started) {
		// Feedback is wrapped in a chooser, and its EXTRA_INTENT holds the send intent typed as
		// mail.
		assertEquals(Intent.ACTION_CHOOSER, started.getAction());
		Intent mail = started.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("message/rfc822", mail.getType());
		assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("Happy-T feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void summariesShowStoredValuesAndFollowChanges() {
		// Both values are stored as strings, which is the form EditTextPreference stores.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("pref_ring_interval", "45").putString("pref_ring_start", "5").commit();
		openSettings();
		assertEquals("45 seconds", summary("pref_ring_interval"));
		assertEquals("5 minutes", summary("pref_ring_start"));
		// The ring type and the formats were not written, so these summaries show the defaults.
		assertEquals("Silver bowl", summary("pref_ring_type"));
		assertEquals("MMM d, yyyy", summary("format_date1"));
		assertEquals("12-hour", summary("format_time1"));

		((EditTextPreference) fragment.findPreference("pref_ring_interval")).setText("30");
		((EditTextPreference) fragment.findPreference("pref_ring_start")).setText("10");
		((ListPreference) fragment.findPreference("pref_ring_type")).setValue("2");
		((ListPreference) fragment.findPreference("format_date1")).setValue("5");
		((ListPreference) fragment.findPreference("format_time1")).setValue("1");
		// Each setter stores the value, and the summaries follow without the screen being
		// reopened.
		assertEquals("30 seconds", summary("pref_ring_interval"));
		assertEquals("10 minutes", summary("pref_ring_start"));
		assertEquals("Indonesian gong", summary("pref_ring_type"));
		assertEquals("yyyy-MM-dd", summary("format_date1"));
		assertEquals("24-hour", summary("format_time1"));
		// the formats reach MyApp at once, so the screens use them
		assertEquals(5, MyApp.dateFormat);
		assertEquals(1, MyApp.timeFormat);
		top.updateProjectView();
		String label = ((TextView) top.projectLayout.findViewById(R.id.tv_01)).getText().toString();
		// The label must be a yyyy-MM-dd date followed by a comma and a word.
		assertTrue(label, label.matches("\\d{4}-\\d\\d-\\d\\d, \\w+"));

		// a rotation recreates the screen, and the framework rebuilds the fragment
		pref = Robolectric.buildActivity(MyPref.class).setup().recreate().get();
		pref.getFragmentManager().executePendingTransactions();
		fragment = (SettingsFragment) pref.getFragmentManager().findFragmentById(android.R.id.content);
		// 30 still shows because the value lives in the stored preferences, not in the old
		// fragment.
		assertEquals("30 seconds", summary("pref_ring_interval"));
	}

	@Test
	public void everyPromotionCodeIsRefusedAndTheAdsStay() {
		openSettings();
		EditTextPreference code = (EditTextPreference) fragment.findPreference("pref_key_promo_code");
		// The toast count is taken first, so the test can show that an empty code raises no toast.
		int toasts = ShadowToast.shownToastCount();
		code.setText("");
		assertEquals("", summary("pref_key_promo_code"));
		assertEquals(toasts, ShadowToast.shownToastCount());

		code.setText("ABC123");
		// The refused code is still kept in MyApp.promoCode.
		assertEquals("ABC123", MyApp.promoCode);
		assertEquals("Invalid promotion code", summary("pref_key_promo_code"));
		assertEquals("Invalid promotion code", ShadowToast.getTextOfLatestToast());

		// the next start keeps the ad area with the ad view in it
		ViewTop next = Robolectric.buildActivity(ViewTop.class).setup().get();
		LinearLayout ad = next.findViewById(R.id.ll_ad);
		assertEquals(View.VISIBLE, ad.getVisibility());
		// The ad area holds exactly one child, and it is an AdView.
		assertEquals(1, ad.getChildCount());
		assertTrue(ad.getChildAt(0) instanceof AdView);
	}

	@Test
	public void aboutUsShowsTheAppAndWritesOrCloses() {
		openSettings();
		Activity about = Robolectric.buildActivity(PrefAboutUs.class, click("About us")).setup().get();
		ImageView icon = about.findViewById(R.id.iv_01);
		// getCreatedFromResId tells which drawable resource the image was loaded from.
		assertEquals(R.drawable.garlelin_icon96, shadowOf(icon.getDrawable()).getCreatedFromResId());
		String text = ((TextView) about.findViewById(R.id.tv_01)).getText().toString();
		assertTrue(text, text.contains("About Happy-T") && text.contains("app.example"));

		// inc202_bt_01 sends feedback, inc202_bt_03 is hidden, and inc202_bt_02 closes the screen.
		about.findViewById(R.id.inc202_bt_01).performClick();
		assertFeedbackMail(shadowOf(about).getNextStartedActivity());
		assertEquals(View.GONE, about.findViewById(R.id.inc202_bt_03).getVisibility());
		about.findViewById(R.id.inc202_bt_02).performClick();
		assertTrue(about.isFinishing());
	}

	@Test
	public void storeLinksAndFeedbackFromSettings() {
		openSettings();
		Intent rate = click("Rate us");
		// The rate and more-apps items both open a store link with ACTION_VIEW.
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.britenex.garlelin", rate.getDataString());
		Intent more = click("More Apps");
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertTrue(more.getDataString(), more.getDataString().startsWith("market://search?q=pub:"));
		assertFeedbackMail(click("Write to developer"));
	}

	@Test
	public void crashReportIsSavedAndSentOnTheNextStart() throws Exception {
		// The default handler is saved and restored in finally, so the no-op handler set below
		// does not reach later tests.
		Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
		try {
			Thread.setDefaultUncaughtExceptionHandler((t, e) -> { });
			ViewTop first = Robolectric.buildActivity(ViewTop.class).setup().get();
			// The handler is called directly with a made-up exception, so no thread actually dies.
			first.postMortemHandler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
			// no e-mail app yet: the report stays on disk
			File trace = first.getFileStreamPath("postmortem.trace");
			// The file in the app's private files holds the stack trace, an environment section
			// and the app version.
			String saved = new String(Files.readAllBytes(trace.toPath()));
			assertTrue(saved, saved.contains("java.lang.IllegalStateException: boom")
					&& saved.contains("* ENVIRONMENT") && saved.contains("App version:"));
			// Nothing is started, because no activity can handle a mail intent yet.
			assertEquals(null, shadowOf(first).getNextStartedActivity());

			ResolveInfo mailApp = new ResolveInfo();
			mailApp.activityInfo = new ActivityInfo();
			mailApp.activityInfo.packageName = "org.mail";
			mailApp.activityInfo.name = "org.mail.Compose";
			shadowOf(first.getPackageManager()).addResolveInfoForIntent(
					new Intent(Intent.ACTION_SEND).setType("message/rfc822"), mailApp);

			// On start, the new main screen finds the saved trace and sends it as a mail.
			ViewTop next = Robolectric.buildActivity(ViewTop.class).setup().get();
			Intent mail = shadowOf(next).getNextStartedActivity();
			assertNotNull(mail);
			assertEquals(Intent.ACTION_SEND, mail.getAction());
			assertEquals("crash-reports@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
			assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Happy-T v"));
			String body = mail.getStringExtra(Intent.EXTRA_TEXT);
			assertTrue(body, body.contains("Happy-T stopped unexpectedly") && body.contains("boom"));
			// The trace is removed once it is sent, so a later start does not find it again.
			assertFalse(trace.exists());
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(old);
		}
	}
}
