/*
 * Yes button of the reset-all dialog: it sets both the total and the current counter to zero in
 * app_setts, then shows a new AboutFragment under frag3Tag with the about title.
 */
package com.jallero.islamic.azkar;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Button;

class ResetOverallListener implements android.content.DialogInterface.OnClickListener {
	final MainActivity activity;
	
	ResetOverallListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		SharedPreferences.Editor editor = activity.getSharedPreferences("app_setts", Context.MODE_PRIVATE).edit();
		activity.counterButton = (Button) activity.findViewById(R.id.counterBtn);
		// Unlike SebhaResetListener, nothing is added to the total first; both values go straight
		// to 0.
		editor.putInt("overAllCounter", 0).putInt("counter", 0);
		editor.commit();
		
		activity.getSupportActionBar().setTitle(activity.getString(R.string.about));
		
		// frag3Tag is the tag onBackPressed checks to send back presses to the menu tab.
		activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, new AboutFragment(), "frag3Tag").commit();
	}
	
}
