/*
 * Checks the about tab. Each test seeds the stored counts, launches the app and reads the about
 * text. That text adds the running counter to the overall count, so 100 + 7 shows as 107, and
 * under Arabic it draws digits in Arabic-Indic form. The reset test checks that the dialog's
 * positive button zeroes both stored counts and redraws the tab in place.
 */
package com.jallero.islamic.azkar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import org.junit.Test;

public class AboutTest extends AppScreens {

	/** Opens the about tab with an overall count of 100 and a counter of 7. */
	private String openAbout(String lang) {
		// The values are seeded before launch, so the screen already reads them when it first
		// builds its text.
		prefs().edit().putInt("overAllCounter", 100).putInt("counter", 7).commit();
		launch(lang);
		tab(2);
		return text(R.id.aboutTxt);
	}

	@Test
	public void aboutShowsHelpCountsDeveloperAndVersion() {
		String about = openAbout(null);
		assertTrue(about, about.startsWith("How to use:"));
		assertTrue(about, about.contains("Stored azkar: 8"));
		assertTrue(about, about.contains("Overall count: 107"));
		assertTrue(about, about.contains("Developer: Jallero"));
		assertTrue(about, about.contains("Version: 1.0"));
	}

	@Test
	public void aboutShowsArabicDigitsUnderArabic() {
		String about = openAbout("ar");
		assertTrue(about, about.contains("الأذكار المخزنة: ٨"));
		assertTrue(about, about.contains("العداد الكلي: ١٠٧"));
	}

	@Test
	public void resetOverallCountShowsZero() {
		openAbout(null);
		click(R.id.rstOverallBtn);
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, prefs().getInt("overAllCounter", -1));
		assertEquals(0, prefs().getInt("counter", -1));
		assertTrue(shown("frag3Tag"));
		assertTrue(text(R.id.aboutTxt).contains("Overall count: 0"));
	}
}
