/*
 * Opens a dialog for a tapped row of the edit list, showing its text with delete, edit and cancel
 * buttons; each button's listener gets this object to reach the fragment.
 */
package com.jallero.islamic.azkar;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class AzkarItemClickListener implements AdapterView.OnItemClickListener {
	final AzkarEditFragment fragment;

	AzkarItemClickListener(AzkarEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView l, View v, int position, long id) {
		String item = (String) l.getItemAtPosition(position);
		// With ArrayAdapter the id is the row position; the delete and edit listeners use it as an
		// index into getAllAzkar, so that list must keep the same order as getAllZekrTexts.
		final int pos = (int) id;
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(fragment.getActivity(), AlertDialog.THEME_HOLO_DARK);

		alertBuilder.setMessage((String) l.getItemAtPosition(position));
		alertBuilder.setPositiveButton(R.string.delete, new DeleteAzkarListener(this, pos));
		alertBuilder.setNeutralButton(R.string.edit, new EditAzkarListener(this, pos));
		alertBuilder.setNegativeButton(R.string.cancel, new CancelAzkarListener(this));

		alertBuilder.create().show();
	}
}
