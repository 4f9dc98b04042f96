/*
 * Edit button of the row dialog: it opens a second dialog from the same layout as the add dialog,
 * fills its fields from the stored row at the clicked position, and passes them to
 * SaveAzkarListener, which writes the change.
 */
package com.jallero.islamic.azkar;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.jallero.islamic.azkar.database.AzkarDbHelper;
import com.jallero.islamic.azkar.database.Zekr;

class EditAzkarListener implements android.content.DialogInterface.OnClickListener {
	final AzkarItemClickListener itemHandler;
	final int position;
	EditAzkarListener(AzkarItemClickListener itemHandler,int position) {
		this.itemHandler = itemHandler;
		this.position=position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(itemHandler.fragment.getActivity(), AlertDialog.THEME_HOLO_DARK);
		// No parent is given, so the view is inflated without layout params; setView then places
		// it inside the dialog.
		View view = itemHandler.fragment.getLayoutInflater(itemHandler.fragment.getArguments()).inflate(R.layout.addzekr_layout, null);
		final EditText zekrText = (EditText) view.findViewById(R.id.zekrToAdd);
		final EditText zekrRep = (EditText) view.findViewById(R.id.repeatToAdd);
		Zekr zekrToEdit = (Zekr) new AzkarDbHelper(itemHandler.fragment.getActivity()).getAllAzkar().get(position);
		zekrText.setText(zekrToEdit.getText());
		zekrRep.setText(zekrToEdit.getRepeat());
		// A null listener on the cancel button just dismisses the dialog and leaves the row
		// unchanged.
		alertBuilder.setView(view).setPositiveButton(R.string.ok, new SaveAzkarListener(this,zekrText,zekrRep)).setNegativeButton(itemHandler.fragment.getString(R.string.cancel), null);
		alertBuilder.show();
		
	}
	
}
