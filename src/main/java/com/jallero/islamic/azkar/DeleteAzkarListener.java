/*
 * Delete button of the row dialog: it finds the row at the clicked position, deletes it by its id,
 * and replaces the container with a new edit list so the row disappears.
 */
package com.jallero.islamic.azkar;

import android.content.DialogInterface;

import com.jallero.islamic.azkar.database.AzkarDbHelper;
import com.jallero.islamic.azkar.database.Zekr;

class DeleteAzkarListener implements android.content.DialogInterface.OnClickListener {
	final AzkarItemClickListener itemHandler;
	final int position;
	DeleteAzkarListener(AzkarItemClickListener itemHandler,int position) {
		this.itemHandler = itemHandler;
		this.position=position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		AzkarDbHelper azkarDbHelper = new AzkarDbHelper(itemHandler.fragment.getActivity());
		// The list is read fresh here, so the position must still match the rows shown.
		Zekr zekrToDelete = (Zekr) azkarDbHelper.getAllAzkar().get(position);
		azkarDbHelper.deleteZekr(zekrToDelete.getId());
		itemHandler.fragment.host.getSupportFragmentManager().beginTransaction().replace(R.id.container, new AzkarEditFragment(), "editAzkarTag").commit();
	}
}
