/*
 * Yes button of the counter reset dialog: it adds the shown count to the stored total, zeroes the
 * current counter, and resets the button in the saved language's digits.
 */
package com.jallero.islamic.azkar;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Button;

class SebhaResetListener implements android.content.DialogInterface.OnClickListener {
	final MainActivity activity;

	SebhaResetListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		SharedPreferences prefs = activity.getSharedPreferences("app_setts", Context.MODE_PRIVATE);
		String lang = prefs.getString("lang", "en");
		int overAllCount = prefs.getInt("overAllCounter", 0);
		SharedPreferences.Editor editor = activity.getSharedPreferences("app_setts", Context.MODE_PRIVATE).edit();
		activity.counterButton = (Button) activity.findViewById(R.id.counterBtn);
		// The count comes from the button text, so a total of 100 with 33 shown stores 133 and a
		// counter of 0.
		editor.putInt("overAllCounter", overAllCount + Integer.parseInt(activity.counterButton.getText().toString())).putInt("counter", 0);
		editor.commit();
		// Zero is written in the same digits sebhaBtnClick uses, so the next tap parses it and
		// counts on from zero.
		if (lang.equals("ar"))
			activity.counterButton.setText("٠");
		else
			activity.counterButton.setText("0");
	}
}
