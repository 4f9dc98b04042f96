/*
 * Sets up the main azkar tab. It inflates the menu layout and applies asset fonts to its labels,
 * then fades out and removes a highlight label. It shows the saved counter on the counter button,
 * mirrors the saved on/off flag in the switch, and fills a spinner with every zekr text from the
 * database. Preferences come from "app_setts", and the counter appears in Arabic-Indic digits only
 * when the stored "lang" value is "ar". A banner ad request is issued last.
 */
package com.jallero.islamic.azkar;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.jallero.islamic.azkar.database.AzkarDbHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class AzkarMenuFragment extends Fragment {
	View rootView;

	public AzkarMenuFragment() {	}
	
	
	/**
	 *  create a view for the azkar table in which the main azkar menu is displayed */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// A 2000 ms fade from full to zero opacity, applied to azkarRed below.
		AlphaAnimation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
		fadeOutAnimation.setDuration(2000);
			
		rootView = inflater.inflate(R.layout.menu1_layout, container,false);
				
		final TextView button = ((TextView) rootView.findViewById(R.id.button));
		button.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/motken.ttf"));
		final TextView titleTxt = ((TextView) rootView.findViewById(R.id.titleTxt));
		titleTxt.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/motken.ttf"));
		final TextView randomTxtMain = ((TextView) rootView.findViewById(R.id.randTxtMain));
		randomTxtMain.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/motken.ttf"));
		final TextView appOnOffSwitch = ((TextView) rootView.findViewById(R.id.appOnOffswitch));
		appOnOffSwitch.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/art.ttf"));
		
		final TextView resetBtn = ((TextView) rootView.findViewById(R.id.resetBtn));
		resetBtn.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/art.ttf"));
		
		final TextView counterBtn = ((TextView) rootView.findViewById(R.id.counterBtn));
		counterBtn.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/arial.ttf"));
		final TextView msbha_overlay = ((TextView) rootView.findViewById(R.id.msbhaOverlay));
		msbha_overlay.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/motken.ttf"));
		
		final TextView azkarRed = ((TextView) rootView.findViewById(R.id.azkarRed));
		azkarRed.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/motken.ttf"));
		SharedPreferences settings = getActivity().getSharedPreferences("app_setts",Context.MODE_PRIVATE);

		// get the zekr counter
		Button refBtn = (Button) rootView.findViewById(R.id.counterBtn);
		
		azkarRed.startAnimation(fadeOutAnimation);
		// An AlphaAnimation without fill-after restores the view's opacity when it ends, so the
		// listener that sets the view GONE is what keeps it hidden afterwards.
		fadeOutAnimation.setAnimationListener( new HideOnAnimationEndListener(this,azkarRed));
		
		Switch onOffSwitch = ((Switch)rootView.findViewById(R.id.appOnOffswitch));		
		refBtn.setText(String.valueOf(settings.getInt("counter", 0)));
		
		// update the switch
		boolean appOn = settings.getBoolean("appOnOff",true);
		// A missing "appOnOff" key reads as true, so the switch starts checked when nothing has
		// been saved yet.
		onOffSwitch.setChecked(appOn);
		
		//translate to arabic digits
		CharSequence counterTxt = String.valueOf(Integer.parseInt(((Button) rootView.findViewById(R.id.counterBtn)).getText().toString()));
		// The button text set above is parsed and turned back into a string, then each digit maps
		// into arabicChars by its code minus 48; a counter of 42 becomes ٤٢.
		char arabicChars[] = new char[] { '٠', '١', '٢', '٣', '٤', '٥', '٦', '٧',
				'٨', '٩' };
		StringBuilder arabicNumber = new StringBuilder();
		for (int i = 0; i < counterTxt.length(); i++) {
			if (Character.isDigit(counterTxt.charAt(i))) {
				arabicNumber.append(arabicChars[counterTxt.charAt(i) - 48]);
			} else {
				arabicNumber.append(counterTxt.charAt(i));
			}
		}
		
		refBtn = (Button) rootView.findViewById(R.id.counterBtn);

		// The language here comes from the stored "lang" preference with default "en", not from
		// the language resource, so it follows the choice saved in settings.
		if (settings.getString("lang","en").equals("ar")) {
		refBtn.setText(arabicNumber.toString());
		} else {
		refBtn.setText(counterTxt);
		}
		
		AzkarDbHelper dbh = new AzkarDbHelper(getActivity());
		Spinner spinner = (Spinner) rootView.findViewById(R.id.azkar_spinner);
		// Every zekr text becomes one spinner entry, drawn centred in the asset font by
		// FontSpinnerAdapter.
		List<CharSequence> values = dbh.getAllZekrTexts();
		FontSpinnerAdapter fsa = new FontSpinnerAdapter(this, getActivity(),R.layout.spinner_layout,values);
		spinner.setAdapter(fsa);
		
	   AdView mAdView = (AdView) rootView.findViewById(R.id.adView);
	    // Builds a default ad request and loads it into the banner view from the layout.
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);

		return rootView;
	}
	
	
}
