/*
 * Returning true marks every long click as handled, so the view's own long-press handling never
 * runs.
 */
package com.jallero.islamic.azkar;

import android.view.View;

class ConsumeLongClickListener implements View.OnLongClickListener {
	final TimeAzkarFragment parent;

	ConsumeLongClickListener(TimeAzkarFragment taf) {
		parent = taf;
	}

	@Override
	public boolean onLongClick(View view) {
		return true;
	}
}
