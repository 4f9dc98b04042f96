/*
 * Covers the main activity's start-up and navigation. That includes the three tabs and their
 * screens, and starting the reminder service or not according to the saved switch. It also covers
 * the first-run language dialog, the tasbeeh counter and its reset into the overall count, the
 * back key from each screen, and the menu-key toggle. Most tests seed settings and then call
 * launch(). The first-run tests build the activity directly, so firstTime stays unset and the
 * dialog appears.
 */
package com.jallero.islamic.azkar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import service.AzkarService;

public class MainActivityTest extends AppScreens {

	private String tabTitle(int position) {
		// Tab titles are custom TextViews, so the text is read from each tab's custom view.
		return ((TextView) activity.getSupportActionBar().getTabAt(position).getCustomView()).getText().toString();
	}

	@Test
	public void startShowsMenuAndTabsAndStartsService() {
		launch(null);
		assertTrue(shown("frag1Tag"));
		assertEquals("Menu", tabTitle(0));
		assertEquals("Settings", tabTitle(1));
		assertEquals("About", tabTitle(2));
		// appOnOff was never saved, yet the service still starts, so the switch counts as on by
		// default.
		assertEquals(AzkarService.class.getName(), startedService());
	}

	@Test
	public void serviceSavedOffIsNotStarted() {
		prefs().edit().putBoolean("appOnOff", false).commit();
		launch(null);
		// Null here means no service was started at all.
		assertNull(shadowOf(app).getNextStartedService());
	}

	@Test
	public void firstRunArabicRestartsInArabic() {
		// Built without launch(), so firstTime is unset and the language dialog shows.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		assertEquals("قم بأختيار لغتك.\nChoose your language.", message());
		// Positive picks Arabic. The activity saves the choice, finishes and starts a fresh copy
		// of itself, which the test then builds from that recorded intent.
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("ar", prefs().getString("lang", null));
		assertFalse(prefs().getBoolean("firstTime", true));
		assertTrue(activity.isFinishing());

		Intent restart = shadowOf(app).getNextStartedActivity();
		activity = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
		idle();
		assertEquals("القائمة", tabTitle(0));
		assertEquals("السبحة", text(R.id.msbhaOverlay));
		assertEquals("٠", text(R.id.counterBtn));
	}

	@Test
	public void firstRunEnglishStoresEnglish() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("en", prefs().getString("lang", null));
		assertFalse(prefs().getBoolean("firstTime", true));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void counterCountsAndSaves() {
		launch(null);
		click(R.id.counterBtn);
		click(R.id.counterBtn);
		// Each click adds one and saves at once, so two clicks give 2 both on screen and in the
		// prefs.
		assertEquals("2", text(R.id.counterBtn));
		assertEquals(2, prefs().getInt("counter", 0));
	}

	@Test
	public void counterShowsArabicDigitsUnderArabic() {
		prefs().edit().putInt("counter", 9).commit();
		launch("ar");
		assertEquals("٩", text(R.id.counterBtn));
		click(R.id.counterBtn);
		// 9 plus 1 is drawn as the two Arabic-Indic digits ١٠, while the stored value stays the
		// integer 10.
		assertEquals("١٠", text(R.id.counterBtn));
		assertEquals(10, prefs().getInt("counter", 0));
	}

	@Test
	public void resetAddsCountToOverallAndZeroes() {
		prefs().edit().putInt("counter", 5).putInt("overAllCounter", 40).commit();
		launch(null);
		click(R.id.resetBtn);
		press(DialogInterface.BUTTON_POSITIVE);
		// Reset adds the counter to the overall total, 40 + 5 = 45, and then zeroes the counter.
		assertEquals(45, prefs().getInt("overAllCounter", 0));
		assertEquals(0, prefs().getInt("counter", -1));
		assertEquals("0", text(R.id.counterBtn));
	}

	@Test
	public void serviceSwitchStopsAndStartsService() {
		launch(null);
		// Drops the start recorded by launch, so the later startedService() sees only the start
		// caused by the switch.
		shadowOf(app).clearStartedServices();
		click(R.id.appOnOffswitch);
		assertEquals(AzkarService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertFalse(prefs().getBoolean("appOnOff", true));
		click(R.id.appOnOffswitch);
		assertEquals(AzkarService.class.getName(), startedService());
		assertTrue(prefs().getBoolean("appOnOff", false));
	}

	@Test
	public void tabsSwapScreensAndBackFromMenuSavesAndCloses() {
		launch(null);
		tab(2);
		assertTrue(shown("frag3Tag"));
		tab(1);
		assertTrue(shown("frag2Tag"));
		tab(0);
		assertTrue(shown("frag1Tag"));
		click(R.id.counterBtn);
		// The stored counter is overwritten after the click; it comes back as 1, which shows that
		// back writes the activity's count again.
		prefs().edit().putInt("counter", 0).commit();
		activity.onBackPressed();
		assertEquals(1, prefs().getInt("counter", 0));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backReturnsFromEachScreen() {
		launch(null);
		// Positions 1 and 2 are the settings and about tabs, and back from either one selects tab
		// 0 again.
		for (int position = 1; position <= 2; position++) {
			tab(position);
			activity.onBackPressed();
			idle();
			assertTrue(shown("frag1Tag"));
			assertEquals(0, activity.getSupportActionBar().getSelectedNavigationIndex());
		}
		// This button opens the time-of-day azkar screen from the menu.
		click(R.id.button);
		activity.onBackPressed();
		idle();
		assertTrue(shown("frag1Tag"));

		tab(1);
		// Back from the edit list returns to settings instead of closing the activity.
		click(R.id.editAzkarBtn);
		activity.onBackPressed();
		idle();
		assertTrue(shown("frag2Tag"));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void menuKeyTogglesMenuAndSettings() {
		launch(null);
		// Only a down event is sent. The first press moves from the menu to settings, and the
		// second moves back.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		idle();
		assertTrue(shown("frag2Tag"));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		idle();
		assertTrue(shown("frag1Tag"));
	}
}
