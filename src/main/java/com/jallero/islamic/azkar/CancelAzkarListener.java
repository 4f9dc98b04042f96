/*
 * Cancel button of the row dialog: it only cancels the dialog and changes no data.
 */
package com.jallero.islamic.azkar;

import android.content.DialogInterface;

class CancelAzkarListener implements android.content.DialogInterface.OnClickListener {
	final AzkarItemClickListener itemHandler;

	CancelAzkarListener(AzkarItemClickListener itemHandler) {
		this.itemHandler = itemHandler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
