/*
 * OK button of the edit dialog: it writes the two fields over the row that EditAzkarListener
 * opened, then redraws the edit list.
 */
package com.jallero.islamic.azkar;

import android.content.DialogInterface;
import android.widget.EditText;

import com.jallero.islamic.azkar.database.AzkarDbHelper;
import com.jallero.islamic.azkar.database.Zekr;

class SaveAzkarListener implements android.content.DialogInterface.OnClickListener {
	
	final EditAzkarListener editListener;
	final EditText zekrInput, repeatInput;

	SaveAzkarListener(EditAzkarListener editListener, EditText zekrInput, EditText repeatInput) {
		this.editListener=editListener;
		this.zekrInput = zekrInput;
		this.repeatInput = repeatInput;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		AzkarDbHelper azkarDbHelper = new AzkarDbHelper(editListener.itemHandler.fragment.getActivity());
		// The row is looked up again by position only for its id; the update keeps that id with
		// the trimmed new text and repeat.
		Zekr zekrToEdit = (Zekr) azkarDbHelper.getAllAzkar().get(editListener.position);
		azkarDbHelper.updateZekr(new Zekr(zekrToEdit.getId(), zekrInput.getText().toString().trim(), repeatInput.getText().toString().trim()));
		// host reaches the activity's fragment manager, and the new fragment reloads the list.
		editListener.itemHandler.fragment.host.getSupportFragmentManager().beginTransaction().replace(R.id.container, new AzkarEditFragment(), "editAzkarTag").commit();
	}
}
