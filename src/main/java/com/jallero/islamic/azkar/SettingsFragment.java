/*
 * Builds the settings tab from the "app_setts" preferences: a switch showing the saved
 * "enableTshkel" flag, an interval seek bar with its minute label, and a language spinner.
 * IntervalSeekBarListener writes the interval and LanguageSelectListener writes the language.
 */
package com.jallero.islamic.azkar;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

public class SettingsFragment extends Fragment {
	View rootView;
	/**
	 * Public so that IntervalSeekBarListener can rewrite the label; it is assigned before that
	 * listener is attached.
	 */
	public TextView intervalText;

	public SettingsFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.menu2_layout, container, false);
		intervalText = ((TextView) rootView.findViewById(R.id.azkarIntervalMins));

		// get the interval seek bar
		SeekBar intervalSeekBar = ((SeekBar) rootView
				.findViewById(R.id.azkarIntervalseeker));

		final SharedPreferences settings = getActivity().getSharedPreferences(
				"app_setts", Context.MODE_PRIVATE);

		Switch tshkelSwitch = ((Switch) rootView.findViewById(R.id.tshkelSwitch));
		boolean isTshkel = settings.getBoolean("enableTshkel", false);
		tshkelSwitch.setChecked(isTshkel);
		
		// update the seekers
		int zekrInterval = settings.getInt("azkarInterval", 5);
		intervalSeekBar.setProgress(zekrInterval);
		// The secondary progress mirrors the saved value, default 5, and serves the listener as
		// the fallback when the bar is released at zero.
		intervalSeekBar.setSecondaryProgress(zekrInterval);

		intervalText.setText(getString(R.string.every_d2e2a) + zekrInterval + getString(R.string.minute_kol));
		
		// Attached after the initial setProgress, so restoring the saved value does not pass
		// through the listener.
		intervalSeekBar.setOnSeekBarChangeListener(new IntervalSeekBarListener(this));
		
		//language spinner
		Spinner spinner = (Spinner) rootView.findViewById(R.id.lang_spinner);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.lang_spinner_array, R.layout.spinner_layout);	    
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(new LanguageSelectListener(this));
								
		return rootView;
	}
}
