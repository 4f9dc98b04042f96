/*
 * Tracks the interval seek bar for SettingsFragment. The label updates live while the user drags,
 * and on release the value is saved as "azkarInterval", with the secondary progress holding the
 * last saved value.
 */
package com.jallero.islamic.azkar;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.SeekBar;

class IntervalSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final SettingsFragment parent;
	int progress;

	IntervalSeekBarListener(SettingsFragment sf) {
		parent = sf;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

		this.progress = progress;
		parent.intervalText.setText(parent.getString(R.string.every_d2e2a) + this.progress
				+parent.getString( R.string.minute_kol));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// a zero interval falls back to the last saved value
		if (progress == 0) {
			// If the saved value is 5 and the bar is released at 0, progress becomes 5 again. The
			// field also starts at 0, so a release with no movement restores the saved value as
			// well.
			progress = seekBar.getSecondaryProgress();
			seekBar.setProgress(seekBar.getSecondaryProgress());
		}
		seekBar.setSecondaryProgress(progress);

		parent.intervalText.setText(parent.getString(R.string.every_d2e2a) + progress
				+ parent.getString(R.string.minute_kol));

		SharedPreferences settings = parent.getActivity().getSharedPreferences(
				"app_setts", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("azkarInterval", progress);
		// commit writes synchronously before returning.
		editor.commit();
	}
}
