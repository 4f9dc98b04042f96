/*
 * Base class for the screen tests. It runs each subclass under Robolectric and shares the
 * application and the activity last launched. Every user action (click, tab select, dialog button)
 * is followed by idle(), so work the app posted to the main looper runs before the test asserts. A
 * test must call launch(), or set activity itself, before using any helper that reads activity.
 * dialog() and message() read the latest alert dialog shown anywhere in the app.
 */
package com.jallero.islamic.azkar;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Drives the app as a user does: launch, tap, answer dialogs, switch tabs. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppScreens {
	final Application app = RuntimeEnvironment.getApplication();
	MainActivity activity;

	SharedPreferences prefs() {
		// Every setting the tests seed and check lives in this one file, opened in private mode
		// (0).
		return app.getSharedPreferences("app_setts", 0);
	}

	/** Launches past the first-run dialog; a null language leaves it unset. */
	MainActivity launch(String lang) {
		// Saving firstTime as false skips the language-choice dialog. commit writes synchronously,
		// so the values are in place before the activity reads them.
		SharedPreferences.Editor editor = prefs().edit().putBoolean("firstTime", false);
		if (lang != null)
			editor.putString("lang", lang);
		editor.commit();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		return activity;
	}

	void idle() {
		// Runs the main-looper tasks that are due now, so handlers and fragment transactions the
		// app posted take effect before the next check.
		shadowOf(Looper.getMainLooper()).idle();
	}

	void click(int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	void tab(int position) {
		activity.getSupportActionBar().getTabAt(position).select();
		idle();
	}

	AlertDialog dialog() {
		// Returns null when no alert dialog has been shown, which the spinner test relies on.
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	void press(int button) {
		dialog().getButton(button).performClick();
		idle();
	}

	boolean shown(String tag) {
		Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
		// A fragment that exists but is hidden or not added counts as not shown.
		return fragment != null && fragment.isVisible();
	}

	/** The message of the dialog shown last. */
	String message() {
		return shadowOf(dialog()).getMessage().toString();
	}

	/** The class name of the next service the app started. */
	String startedService() {
		// Each call takes one entry off Robolectric's queue of started services, so repeated calls
		// walk through them in order. When the queue is empty the chained getComponent call
		// throws.
		return shadowOf(app).getNextStartedService().getComponent().getClassName();
	}

	String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
