/*
 * Hosts the app's three tabs and its fragment screens in one container, and receives the layouts'
 * button and switch clicks. Settings live in the app_setts preferences: onCreate applies the saved
 * language and starts the service, the handlers keep the counter and on/off flag there through
 * saveSettings, and the dialog listener classes change them too. Screens are swapped by replacing
 * R.id.container with a fresh fragment under a tag, and onBackPressed and onKeyDown tell the
 * current screen by which tagged fragment is visible.
 */
package com.jallero.islamic.azkar;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import java.util.Locale;

import service.AzkarService;

public class MainActivity extends AppCompatActivity {

	/**
	 * Looked up again before each use, since the counter button sits in a fragment layout that is
	 * swapped in and out.
	 */
	Button counterButton;
	Switch appOnOffSwitch;
	/**
	 * Static, so every instance shares the bar last set in setupTabs.
	 */
	private static ActionBar actionBar;
	ActionBar.Tab firstTab, secondTab, thirdTab;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SharedPreferences prefs = getSharedPreferences("app_setts", MODE_PRIVATE);
		// English is the default until a language is chosen in the first-run dialog.
		String lang = prefs.getString("lang", "en");

		Locale locale = new Locale(lang);
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		// The locale is set before setContentView so the layout and later getString calls use the
		// chosen language's resources.
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

		setContentView(R.layout.activity_main);

		
		// The service runs unless the switch was saved as off; a missing value counts as on.
		if (prefs.getBoolean("appOnOff", true)) {
			Intent serviceIntent = new Intent(this, AzkarService.class);
			this.startService(serviceIntent);
		}

		// The language listeners clear this flag, so the dialog shows only until a language is
		// picked.
		if (prefs.getBoolean("firstTime", true)) {
			new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK).setTitle("").setMessage("قم بأختيار لغتك.\nChoose your language.")
					.setIcon(android.R.drawable.ic_dialog_alert).setPositiveButton("العربية", new ArabicClickListener(this))
					.setNegativeButton("English", new EnglishClickListener(this)).show();
		}

		// The first tab added becomes selected, so its listener shows the menu fragment.
		setupTabs();

	}

	@Override
	public void onBackPressed() {
		// From the menu screen, back saves the counter and switch and closes the activity.
		Fragment mf = getSupportFragmentManager().findFragmentByTag("frag1Tag");
		if (mf != null) {
			if (mf.isVisible()) {
				saveSettings();
				finish();
			}
		}

		// These checks still run after the one above: from the settings or about tab or the timed
		// page, back returns to the menu tab; from the edit list it returns to settings; anywhere
		// else it closes.
		mf = getSupportFragmentManager().findFragmentByTag("frag2Tag");
		if (mf != null && mf.isVisible()) {
			showFragment(0);
			actionBar.selectTab(firstTab);
		} else {
			mf = getSupportFragmentManager().findFragmentByTag("frag3Tag");
			if (mf != null && mf.isVisible()) {
				showFragment(0);
				actionBar.selectTab(firstTab);
			} else {

				mf = getSupportFragmentManager().findFragmentByTag("timeAzkarTag");
				if (mf != null && mf.isVisible()) {
					showFragment(0);
					actionBar.selectTab(firstTab);
				} else {

					mf = getSupportFragmentManager().findFragmentByTag("editAzkarTag");
					if (mf != null && mf.isVisible()) {
						showFragment(1);
						actionBar.selectTab(secondTab);
					} else {
						finish();
					}
				}
			}
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Handle presses of the menu button.
		switch (keyCode) {

		// Menu toggles between the menu and settings screens; returning false reports the key as
		// not handled.
		case KeyEvent.KEYCODE_MENU:
			Fragment mainFragment = getSupportFragmentManager().findFragmentByTag("frag1Tag");
			if (mainFragment != null) {
				if (mainFragment.isVisible()) {
					showFragment(1);
				}
			}
			// commit does not run at once, so this lookup still sees the screen as it was before
			// the switch above.
			mainFragment = getSupportFragmentManager().findFragmentByTag("frag2Tag");
			if (mainFragment != null) {
				if (mainFragment.isVisible()) {
					showFragment(0);
				}
			}
			return false;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		int action = event.getAction();
		int keyCode = event.getKeyCode();
		switch (keyCode) {
		// Menu key events go straight to onKeyDown or onKeyUp by action, skipping the default
		// dispatch.
		case KeyEvent.KEYCODE_MENU:
			if (action == KeyEvent.ACTION_DOWN) {
				return onKeyDown(keyCode, event);
			} else {
				return onKeyUp(keyCode, event);
			}
		default:
			return super.dispatchKeyEvent(event);
		}
	}

	/**
	 * Asks first; ResetOverallListener clears both stored counters on yes.
	 */
	public void rstOverallCounter(View v) {
		new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK).setTitle(getString(R.string.msg_title)).setMessage(getString(R.string.confirm_body))
				.setIcon(android.R.drawable.ic_dialog_alert).setPositiveButton(getString(R.string.yes), new ResetOverallListener(this))
				.setNegativeButton(getString(R.string.no), null).show();
	}

	public void fragBckMain(View v) {
		showFragment(0);
	}

	public void fragBckStng(View v) {
		showFragment(1);
	}

	/**
	 * Reads the counter and switch from the views, so a layout holding counterBtn and
	 * appOnOffswitch must be showing; the stored counter is whatever number the button shows.
	 */
	public void saveSettings() {
		int count;
		boolean onOff;

		SharedPreferences prefs = getSharedPreferences("app_setts", MODE_PRIVATE);

		SharedPreferences.Editor editor = prefs.edit();
		counterButton = (Button) findViewById(R.id.counterBtn);
		appOnOffSwitch = (Switch) findViewById(R.id.appOnOffswitch);
		// parseInt reads each char through Character.digit, so Arabic-Indic digits parse too and
		// the Arabic display reads back as the same number.
		count = Integer.parseInt(counterButton.getText().toString());
		onOff = appOnOffSwitch.isChecked();
		editor.putInt("counter", count);
		editor.putBoolean("appOnOff", onOff);
		editor.commit();
	}

	public void timeAzkar(View v) {
		// Saves first, since replacing the container removes the views saveSettings reads.
		saveSettings();
		getSupportFragmentManager().beginTransaction().replace(R.id.container, new TimeAzkarFragment(), "timeAzkarTag").commit();
	}

	public void tshkelActSwtch(View v) {
		Switch tshkel= (Switch)findViewById(R.id.tshkelSwitch);
		SharedPreferences prefs = getSharedPreferences("app_setts", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("enableTshkel", tshkel.isChecked());
		editor.commit();
	}

	/**
	 * Starts or stops the service to match the switch, then saves so the next onCreate keeps the
	 * same state.
	 */
	public void azkarActSwtch(View v) {
		Switch onOff = (Switch) findViewById(R.id.appOnOffswitch);
		if (onOff.isChecked()) {
			Intent serviceIntent = new Intent(this, AzkarService.class);
			this.startService(serviceIntent);
		} else {
			Intent serviceIntent = new Intent(this, AzkarService.class);
			this.stopService(serviceIntent);
		}
		saveSettings();
	}

	public void sebhaBtnClick(View v) {
		String lang;
		counterButton = (Button) findViewById(R.id.counterBtn);
		// The running count lives in the button text and is read back from it on each tap.
		int count = Integer.parseInt(counterButton.getText().toString());
		count++;

		String strCount = String.valueOf(count);
		// Arabic-Indic digits 0-9
		char[] arChar = { '\u0660', '\u0661', '\u0662', '\u0663', '\u0664', '\u0665', '\u0666', '\u0667', '\u0668', '\u0669' };
		StringBuilder str = new StringBuilder();
		// Each ASCII digit maps to the Arabic-Indic digit at index char minus 48 (the code of
		// '0'), so 12 becomes the digits at indexes 1 and 2; other chars, such as a minus sign,
		// are copied.
		for (int i = 0; i < strCount.length(); i++) {
			if (Character.isDigit(strCount.charAt(i)))
				str.append(arChar[strCount.charAt(i) - 48]);
			else
				str.append(strCount.charAt(i));
		}

		counterButton = (Button) findViewById(R.id.counterBtn);
		SharedPreferences prefs = getSharedPreferences("app_setts", MODE_PRIVATE);

		lang = prefs.getString("lang", "en");
		// Only Arabic shows the converted digits; any other language shows ASCII.
		if (lang.equals("ar"))
			counterButton.setText(str.toString());
		else
			counterButton.setText(strCount);
		saveSettings();
	}

	/**
	 * AddZekrListener reads the two fields of this dialog when OK is pressed.
	 */
	public void addZekrBtn(View v) {
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK);

		LayoutInflater inflater = getLayoutInflater();
		View view = inflater.inflate(R.layout.addzekr_layout, null);
		final EditText zekrText = (EditText) view.findViewById(R.id.zekrToAdd);
		final EditText zekrRep = (EditText) view.findViewById(R.id.repeatToAdd);
		alertBuilder.setView(view).setPositiveButton(R.string.ok, new AddZekrListener(this, zekrText, zekrRep)).setNegativeButton(getString(R.string.cancel), null);
		alertBuilder.show();
	}

	public void editAzkarBtn(View v) {
		getSupportActionBar().setTitle(getString(R.string.editAzkarBtn));
		getSupportFragmentManager().beginTransaction().replace(R.id.container, new AzkarEditFragment(), "editAzkarTag").commit();
	}

	public void sebhaResetClick(View v) {
		new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK).setTitle(getString(R.string.msg_title)).setMessage(getString(R.string.reset_confirm))
				.setIcon(android.R.drawable.ic_dialog_alert).setPositiveButton(getString(R.string.yes), new SebhaResetListener(this))
				.setNegativeButton(getString(R.string.no), null).show();
	}

	/**
	 * Each tab gets one fragment instance made here and kept by its TabListener, so selecting a
	 * tab again reuses that instance, while showFragment and the dialog listeners always make new
	 * ones.
	 */
	public void setupTabs() {
		actionBar = getSupportActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);
		Fragment mainFragment = new AzkarMenuFragment();
		Fragment stngFragment = new SettingsFragment();
		Fragment abtFragment = new AboutFragment();

		TextView tv1 = new TextView(this);

		tv1.setText(getString(R.string.title_section1));
		tv1.setTypeface(Typeface.createFromAsset(getApplication().getAssets(), "fonts/art.ttf"));
		tv1.setTextSize(25);
		tv1.setTextColor(getResources().getColor(
                R.color.text));
		tv1.setShadowLayer(8.0f, 0f,0f,getResources().getColor(R.color.shadow));

		TextView tv2 = new TextView(this);

		tv2.setText(getString(R.string.title_section2));
		tv2.setTypeface(Typeface.createFromAsset(getApplication().getAssets(), "fonts/art.ttf"));
		tv2.setTextSize(25);
		tv2.setTextColor(getResources().getColor(
                R.color.text));
		tv2.setShadowLayer(8.0f, 0f,0f,getResources().getColor(R.color.shadow));

		TextView tv3 = new TextView(this);

		tv3.setText(getString(R.string.title_section3));
		tv3.setTypeface(Typeface.createFromAsset(getApplication().getAssets(), "fonts/art.ttf"));
		tv3.setTextSize(20);
		tv3.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		tv3.setTextColor(getResources().getColor(
                R.color.text));
		tv3.setShadowLayer(8.0f, 0f,0f,getResources().getColor(R.color.shadow));

		firstTab = actionBar.newTab().setCustomView(tv1).setTabListener(new TabListener(this, mainFragment, "frag1Tag"));
		secondTab = actionBar.newTab().setCustomView(tv2).setTabListener(new TabListener(this, stngFragment, "frag2Tag"));
		thirdTab = actionBar.newTab().setCustomView(tv3).setTabListener(new TabListener(this, abtFragment, "frag3Tag"));
		actionBar.addTab(firstTab);
		actionBar.addTab(secondTab);
		actionBar.addTab(thirdTab);
	}

	/**
	 * Only 0, 1 and 2 are handled, and callers here pass 0 or 1. The new fragment fades in while
	 * the old one leaves without animation.
	 */
	public void showFragment(int position) {
		Fragment fragment = null;
		String tag = "TAG";
		switch (position) {
		case 0:
			fragment = new AzkarMenuFragment();
			tag = "frag1Tag";
			actionBar.selectTab(firstTab);
			break;
		case 1:
			fragment = new SettingsFragment();
			tag = "frag2Tag";
			actionBar.selectTab(secondTab);
			break;
		case 2:
			fragment = new AboutFragment();
			tag = "frag3Tag";
			actionBar.selectTab(thirdTab);
			break;
		default:
			break;
		}
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

		ft.setCustomAnimations(android.R.anim.fade_in, 0);
		ft.replace(R.id.container, fragment,tag);
		ft.commit();
	}

	public void eveningAzkar(View v) {
		// Found through the activity, so the timed screen holding timeAzkarHTML must be showing.
		WebView webView = (WebView) findViewById(R.id.timeAzkarHTML);
		// Loads a page bundled in the app's assets folder.
		webView.loadUrl("file:///android_asset/htmls/evening.html");
		// Transparent, so the layout background shows behind the page.
		webView.setBackgroundColor(Color.TRANSPARENT);

	}

	public void morningAzkar(View v) {

		WebView webView = (WebView) findViewById(R.id.timeAzkarHTML);
		webView.loadUrl("file:///android_asset/htmls/morning.html");
		webView.setBackgroundColor(Color.TRANSPARENT);

	}
}
