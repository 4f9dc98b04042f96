/*
 * OK-button listener for the Arabic language-changed notice; clicking does nothing beyond the
 * dialog's default dismissal.
 */
package com.jallero.islamic.azkar;

import android.content.DialogInterface;

class ArabicDialogListener implements DialogInterface.OnClickListener {
	final LanguageSelectListener parent;

	ArabicDialogListener(LanguageSelectListener lsl) {
		parent = lsl;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
