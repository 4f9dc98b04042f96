/*
 * Positive button of the first-run language dialog: it saves Arabic as the language, clears the
 * first-run flag, and restarts MainActivity so onCreate applies the new locale.
 */
package com.jallero.islamic.azkar;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

class ArabicClickListener implements android.content.DialogInterface.OnClickListener {
	final MainActivity activity;

	ArabicClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		SharedPreferences prefs = activity.getSharedPreferences("app_setts", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("lang", "ar").putBoolean("firstTime", false);
		// commit writes synchronously, so the values are stored before the restarted onCreate
		// reads them.
		editor.commit();
		Intent intent = activity.getIntent();
		activity.finish();
		activity.startActivity(intent);
	}
}
