/*
 * Checks the menu tab's azkar picker, the intro view that fades out, the ad request, and the
 * time-of-day azkar screen. That screen's WebView loads a morning, evening or choose-time page. To
 * control which page is chosen, tests shift the default time zone so the local hour is the one
 * wanted. The @After method restores the zone saved when the test object was built.
 */
package com.jallero.islamic.azkar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;

public class MenuScreensTest extends AppScreens {
	private final TimeZone zone = TimeZone.getDefault();

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	/** Makes the local time of day now the given hour. */
	private void localHour(int hour) {
		long day = 24 * 3600 * 1000L;
		// The offset moves local time from the current UTC time of day to the wanted hour. For
		// example, at 03:00 UTC with hour 5 it is +2 h. floorMod keeps the result between 0 and 24
		// h.
		long offset = Math.floorMod(hour * 3600 * 1000L - new Date().getTime() % day, day);
		// Offsets above 12 h are made negative, so +20 h becomes -4 h and lands on the same local
		// hour.
		TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "test"));
	}

	/** The page the WebView loaded, which must be a packaged asset. */
	private String page() throws Exception {
		String url = shadowOf((WebView) activity.findViewById(R.id.timeAzkarHTML)).getLastLoadedUrl();
		// Opening the asset path proves the loaded page exists among the packaged assets; a
		// missing file throws and fails the test.
		app.getAssets().open(url.replace("file:///android_asset/", "")).close();
		return url;
	}

	@Test
	public void menuListsAzkarFadesIntroAndLoadsAd() {
		launch(null);
		Spinner picker = activity.findViewById(R.id.azkar_spinner);
		assertEquals(8, picker.getAdapter().getCount());
		assertEquals("سبحان الله :33", picker.getAdapter().getItem(0));
		// After 3 seconds of looper time the intro view has gone.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(View.GONE, activity.findViewById(R.id.azkarRed).getVisibility());
		// The ad view here only records the request, so a non-null value means the screen asked
		// for an ad.
		assertNotNull(((AdView) activity.findViewById(R.id.adView)).request);
	}

	@Test
	public void pickerShowsArabicDigitsUnderArabic() {
		launch("ar");
		Spinner picker = activity.findViewById(R.id.azkar_spinner);
		assertEquals("سبحان الله :٣٣", picker.getAdapter().getItem(0));
	}

	@Test
	public void timeAzkarShowsMorningAndSwitchesPages() throws Exception {
		localHour(5);
		launch(null);
		click(R.id.counterBtn);
		click(R.id.button);
		assertTrue(shown("timeAzkarTag"));
		assertEquals(1, prefs().getInt("counter", 0));
		// At 05:00 local time the morning page is chosen.
		assertEquals("file:///android_asset/htmls/morning.html", page());
		click(R.id.button5);
		assertEquals("file:///android_asset/htmls/evening.html", page());
		click(R.id.button4);
		assertEquals("file:///android_asset/htmls/morning.html", page());
		click(R.id.timeBckBtn);
		assertTrue(shown("frag1Tag"));
	}

	@Test
	public void timeAzkarPageFollowsTimeOfDay() throws Exception {
		localHour(18);
		launch(null);
		click(R.id.button);
		assertEquals("file:///android_asset/htmls/evening.html", page());
		// Noon is neither morning nor evening, and the page is chosen again each time the screen
		// is reopened.
		localHour(12);
		click(R.id.timeBckBtn);
		click(R.id.button);
		assertEquals("file:///android_asset/htmls/chooseTime.html", page());
	}
}
