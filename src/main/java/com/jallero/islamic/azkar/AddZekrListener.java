/*
 * Handles the OK button of the add dialog built in MainActivity.addZekrBtn: it reads the two
 * fields, stores them as a new row, then switches to the edit list.
 */
package com.jallero.islamic.azkar;

import android.content.DialogInterface;
import android.widget.EditText;

import com.jallero.islamic.azkar.database.AzkarDbHelper;
import com.jallero.islamic.azkar.database.Zekr;

class AddZekrListener implements android.content.DialogInterface.OnClickListener {
	final MainActivity activity;
	final EditText zekrInput, repeatInput;

	AddZekrListener(MainActivity activity, EditText zekrInput, EditText repeatInput) {
		this.activity = activity;
		this.zekrInput = zekrInput;
		this.repeatInput = repeatInput;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		AzkarDbHelper azkarDbHelper = new AzkarDbHelper(activity.getBaseContext());
		// Both fields are trimmed before the Zekr is built, and empty input goes in as is.
		Zekr zekr = new Zekr(zekrInput.getText().toString().trim(), repeatInput.getText().toString().trim());
		azkarDbHelper.insertZekr(zekr);
		activity.getSupportActionBar().setTitle(activity.getString(R.string.editAzkarBtn));
		// A new AzkarEditFragment reads the table again in onCreateView, so the added row appears
		// in the list.
		activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, new AzkarEditFragment(), "editAzkarTag").commit();
	}
}
