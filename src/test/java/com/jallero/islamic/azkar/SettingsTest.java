/*
 * Covers the settings tab: the tashkeel switch, the interval seek bar with its label and saved
 * value, and the language spinner. The seek bar's listener is taken from its shadow, so the test
 * can call onStopTrackingTouch itself. A setProgress call made in code does not trigger that
 * callback.
 */
package com.jallero.islamic.azkar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;

import org.junit.Test;

public class SettingsTest extends AppScreens {

	private SeekBar.OnSeekBarChangeListener seekBar() {
		return shadowOf((SeekBar) activity.findViewById(R.id.azkarIntervalseeker)).getOnSeekBarChangeListener();
	}

	@Test
	public void tashkeelSwitchIsSavedAndKeepsMarks() {
		launch(null);
		tab(1);
		click(R.id.tshkelSwitch);
		assertTrue(prefs().getBoolean("enableTshkel", false));
		click(R.id.editAzkarBtn);
		ListView list = activity.findViewById(R.id.listViewAzkar);
		// With tashkeel on, the edit list keeps the marks that it strips otherwise.
		assertEquals("سُبْحَانَ اللهِ :33", list.getAdapter().getItem(0));
	}

	@Test
	public void intervalLabelFollowsBarAndIsSavedOnRelease() {
		launch(null);
		tab(1);
		// 5 minutes shows when no interval has been saved.
		assertEquals("Every 5 minutes", text(R.id.azkarIntervalMins));
		SeekBar bar = activity.findViewById(R.id.azkarIntervalseeker);
		bar.setProgress(20);
		assertEquals("Every 20 minutes", text(R.id.azkarIntervalMins));
		// Moving the bar only updates the label; the value is saved on release.
		assertFalse(prefs().contains("azkarInterval"));
		seekBar().onStopTrackingTouch(bar);
		assertEquals(20, prefs().getInt("azkarInterval", 0));
	}

	@Test
	public void intervalReleasedAtZeroFallsBackToSaved() {
		prefs().edit().putInt("azkarInterval", 15).commit();
		launch(null);
		tab(1);
		SeekBar bar = activity.findViewById(R.id.azkarIntervalseeker);
		bar.setProgress(0);
		// Releasing the bar at 0 resets it to the saved 15 instead of storing 0.
		seekBar().onStopTrackingTouch(bar);
		assertEquals(15, bar.getProgress());
		assertEquals(15, prefs().getInt("azkarInterval", 0));
		assertEquals("Every 15 minutes", text(R.id.azkarIntervalMins));
	}

	@Test
	public void languageSpinnerSavesAndAsksForRelaunch() {
		launch(null);
		tab(1);
		Spinner spinner = activity.findViewById(R.id.lang_spinner);
		// Position 1 is Arabic and 2 is English. Each choice is saved at once and shows a restart
		// notice in the chosen language.
		spinner.setSelection(1);
		idle();
		assertEquals("ar", prefs().getString("lang", null));
		assertEquals("تم تغير اللغة\nأعد تشغيل التطبيق لتثبيت اللغة", message());
		spinner.setSelection(2);
		idle();
		assertEquals("en", prefs().getString("lang", null));
		assertEquals("Language changed.\nRelaunch the applicaton to take the effect.", message());
	}

	@Test
	public void languageSpinnerFirstEntryDoesNothing() {
		launch(null);
		tab(1);
		Spinner spinner = activity.findViewById(R.id.lang_spinner);
		// Position 0 is a prompt entry, so no language is saved and no dialog opens.
		assertEquals(0, spinner.getSelectedItemPosition());
		assertEquals("Choose the language", spinner.getSelectedItem());
		assertFalse(prefs().contains("lang"));
		assertNull(dialog());
	}
}
