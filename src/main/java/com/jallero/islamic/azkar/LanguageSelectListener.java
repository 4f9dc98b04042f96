/*
 * Reacts to the language spinner in SettingsFragment. Selecting position 1 stores "ar" and
 * position 2 stores "en" under "lang" in "app_setts", then a dark dialog in that language tells
 * the user to relaunch. Any other position, including 0, changes nothing.
 */
package com.jallero.islamic.azkar;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

class LanguageSelectListener implements AdapterView.OnItemSelectedListener {
	final SettingsFragment parent;

	LanguageSelectListener(SettingsFragment mt) {
		parent = mt;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View vew, int pos, long id) {
		// The parameter named parent hides the field, so the fragment is reached through
		// this.parent.
		if (pos == 1) {
			SharedPreferences settings = this.parent.getActivity().getSharedPreferences("app_setts",Context.MODE_PRIVATE);
			final SharedPreferences.Editor editor = settings.edit();
			editor.putString("lang", "ar");
			// commit saves synchronously, so the value is stored before the dialog appears;
			// AzkarMenuFragment reads it the next time it is created.
			editor.commit();
			AlertDialog.Builder builder = new AlertDialog.Builder(this.parent.getActivity(), AlertDialog.THEME_HOLO_DARK);
			builder.setTitle("");
			builder.setMessage("تم تغير اللغة\nأعد تشغيل التطبيق لتثبيت اللغة");
			builder.setPositiveButton("موافق", new ArabicDialogListener(this)).show();

		}
		if (pos == 2) {
			SharedPreferences settings = this.parent.getActivity().getSharedPreferences("app_setts",Context.MODE_PRIVATE);
			final SharedPreferences.Editor editor = settings.edit();
			editor.putString("lang", "en");
			editor.commit();	
			AlertDialog.Builder builder = new AlertDialog.Builder(this.parent.getActivity(), AlertDialog.THEME_HOLO_DARK);
			builder.setTitle("");
			builder.setMessage("Language changed.\nRelaunch the applicaton to take the effect.");
			builder.setPositiveButton("OK", new EnglishDialogListener(this)).show();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
		
	}
}
