package com.jallero.islamic.azkar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import org.junit.Test;

public class AboutTest extends AppScreens {

	@Test
	public void aboutShowsHelpCountsDeveloperAndVersion() {
		prefs().edit().putInt("overAllCounter", 100).putInt("counter", 7).commit();
		launch(null);
		tab(2);
		String about = text(R.id.aboutTxt);
		assertTrue(about, about.startsWith("How to use:"));
		assertTrue(about, about.contains("Stored azkar: 8"));
		assertTrue(about, about.contains("Overall count: 107"));
		assertTrue(about, about.contains("Developer: Jallero"));
		assertTrue(about, about.contains("Version: 1.0"));
	}

	@Test
	public void aboutShowsArabicDigitsUnderArabic() {
		prefs().edit().putInt("overAllCounter", 100).putInt("counter", 7).commit();
		launch("ar");
		tab(2);
		String about = text(R.id.aboutTxt);
		assertTrue(about, about.contains("الأذكار المخزنة: ٨"));
		assertTrue(about, about.contains("العداد الكلي: ١٠٧"));
	}

	@Test
	public void resetOverallCountShowsZero() {
		prefs().edit().putInt("overAllCounter", 100).putInt("counter", 7).commit();
		launch(null);
		tab(2);
		click(R.id.rstOverallBtn);
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, prefs().getInt("overAllCounter", -1));
		assertEquals(0, prefs().getInt("counter", -1));
		assertTrue(shown("frag3Tag"));
		assertTrue(text(R.id.aboutTxt).contains("Overall count: 0"));
	}
}
