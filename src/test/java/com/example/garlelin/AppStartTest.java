/*
 * Robolectric tests that start the app and walk from screen to screen. They first check the
 * application class and the launcher activity through the package manager. Then they open the main
 * screen, the editor, settings and the about screen, each one built from the intent the screen
 * before it recorded. Each step needs the intent from the step before, so the steps must run in
 * this order.
 */
package com.example.garlelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.TextView;

import com.britenex.lanralix.mod.pref.PrefAboutUs;
import com.garlelin.data.IntentLauncher;
import com.garlelin.data.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each activity of the manifest starts with the app's own resources. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	@Test
	public void manifestDeclaresTheAppAndItsLauncher() throws Exception {
		// Robolectric creates the application object from the manifest, so this check confirms
		// which application class the manifest declares.
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.example.garlelin");
		// resolveActivity looks for the launcher activity only within this package; a null result
		// would fail the test at activityInfo.
		ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(main, 0).activityInfo;
		assertEquals(ViewTop.class.getName(), info.name);
	}

	@Test
	public void eachScreenStarts() {
		ViewTop top = Robolectric.buildActivity(ViewTop.class).setup().get();
		assertEquals("Project", top.getTitle().toString());
		// The pager starts on page index 1, not on page 0.
		assertEquals(1, top.pageViewPager.getCurrentItem());

		// The test relies on item id 0 opening the editor and item id 1 opening settings.
		top.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(0));
		// The shadow records the started intent instead of launching it, so the editor is built
		// from the real extras.
		Intent edit = shadowOf(top).getNextStartedActivity();
		EditEntry editor = Robolectric.buildActivity(EditEntry.class, edit).setup().get();
		assertEquals("New entry", ((TextView) editor.findViewById(R.id.tv_title)).getText().toString());

		top.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(1));
		Intent settings = shadowOf(top).getNextStartedActivity();
		MyPref pref = Robolectric.buildActivity(MyPref.class, settings).setup().get();
		assertFalse(pref.isFinishing());
		assertTrue(pref.getFragmentManager().findFragmentById(android.R.id.content) instanceof SettingsFragment);

		// The about intent is started with the settings activity as its context, so it is read
		// back from that activity's shadow.
		IntentLauncher.startAboutUs(pref);
		Intent about = shadowOf(pref).getNextStartedActivity();
		Activity aboutUs = Robolectric.buildActivity(PrefAboutUs.class, about).setup().get();
		String text = ((TextView) aboutUs.findViewById(R.id.tv_01)).getText().toString();
		assertTrue(text, text.contains("About Happy-T") && text.contains("app.example"));
	}
}
