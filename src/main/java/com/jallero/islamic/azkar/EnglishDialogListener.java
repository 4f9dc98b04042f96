/*
 * OK-button listener for the English language-changed notice; clicking does nothing beyond the
 * dialog's default dismissal.
 */
package com.jallero.islamic.azkar;

import android.content.DialogInterface;

class EnglishDialogListener implements DialogInterface.OnClickListener {
	final LanguageSelectListener parent;

	EnglishDialogListener(LanguageSelectListener lsl) {
		parent = lsl;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
}
