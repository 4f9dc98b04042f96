/*
 * Drives the edit-azkar screen, which is reached from the settings tab's edit button. Each list
 * row reads as the zekr text, a colon and its repeat count, and the seeded list holds eight azkar.
 * Tests add a zekr through the add dialog and delete a row through the dialog that a row tap
 * opens, using its positive button. They edit through that dialog's neutral button, which opens a
 * form prefilled with the stored text and count.
 */
package com.jallero.islamic.azkar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;

public class EditAzkarTest extends AppScreens {

	private ListView openList() {
		launch(null);
		tab(1);
		click(R.id.editAzkarBtn);
		return list();
	}

	private ListView list() {
		return activity.findViewById(R.id.listViewAzkar);
	}

	private void tapRow(int position) {
		// Fires the item-click listener with no row view, passing the position and the adapter's
		// id for it, the same values a real tap supplies.
		list().performItemClick(null, position, list().getAdapter().getItemId(position));
		idle();
	}

	private EditText field(int id) {
		return dialog().findViewById(id);
	}

	@Test
	public void editButtonListsAllAzkarAndBackReturnsToSettings() {
		ListView list = openList();
		assertTrue(shown("editAzkarTag"));
		// the title is kept while the bar hides it; showing it reads it back
		activity.getSupportActionBar().setDisplayShowTitleEnabled(true);
		assertEquals("Edit azkar list", activity.getSupportActionBar().getTitle());
		assertEquals(8, list.getAdapter().getCount());
		assertEquals("اللهم صل على محمد :10", list.getAdapter().getItem(7));
		click(R.id.stngBckBtn);
		assertTrue(shown("frag2Tag"));
	}

	@Test
	public void addZekrShowsInList() {
		openList();
		click(R.id.addZekrBtn);
		// The padded text comes back trimmed in the row, and the repeat of 3 shows as ":3".
		field(R.id.zekrToAdd).setText(" الله أكبر كبيرا ");
		field(R.id.repeatToAdd).setText("3");
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(9, list().getAdapter().getCount());
		assertEquals("الله أكبر كبيرا :3", list().getAdapter().getItem(8));
		// a repeat typed in Arabic-Indic digits, as an Arabic keyboard gives it
		click(R.id.addZekrBtn);
		field(R.id.zekrToAdd).setText("سبحان الله وبحمده");
		// The Arabic-Indic repeat is kept as typed in the row rather than turned into Western
		// digits.
		field(R.id.repeatToAdd).setText("١٠٠");
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("سبحان الله وبحمده :١٠٠", list().getAdapter().getItem(9));
	}

	@Test
	public void deleteRemovesTappedRow() {
		openList();
		tapRow(1);
		// The confirm dialog shows the tapped row, which is row 1 of the seeded list.
		assertEquals("الحمد لله :33", message());
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(7, list().getAdapter().getCount());
		// Rows after the deleted one move up, so the old row 2 is now at position 1.
		assertEquals("سبحان الله :33", list().getAdapter().getItem(0));
		assertEquals("الله أكبر :34", list().getAdapter().getItem(1));
	}

	@Test
	public void editChangesTappedRow() {
		openList();
		tapRow(2);
		press(DialogInterface.BUTTON_NEUTRAL);
		// The form gets the stored text with its tashkeel, while the list strips the marks until
		// the tashkeel switch is on.
		assertEquals("اللهُ أَكْبَرُ", field(R.id.zekrToAdd).getText().toString());
		assertEquals("34", field(R.id.repeatToAdd).getText().toString());
		field(R.id.repeatToAdd).setText("33");
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(8, list().getAdapter().getCount());
		assertEquals("الله أكبر :33", list().getAdapter().getItem(2));
	}
}
