/*
 * Builds the About tab: it inflates its layout, reads two usage counters from the "app_setts"
 * preferences and the stored zekr count from AzkarDbHelper, then renders help, statistics and
 * version lines as HTML into one TextView. The language resource string picks the branch. The
 * Arabic branch shows both numbers in Arabic-Indic digits, made by two identical conversion loops,
 * while the English branch prints them as plain Latin digits. Everything is rebuilt on each
 * onCreateView call, so the figures reflect the stored values at that moment.
 */
package com.jallero.islamic.azkar;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallero.islamic.azkar.database.AzkarDbHelper;

public class AboutFragment extends Fragment {
	View rootView;

	public AboutFragment() {}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.menu3_layout, container, false);
		SharedPreferences settings = getActivity().getSharedPreferences("app_setts",Context.MODE_PRIVATE);
		// The shown total is the sum of both stored counters, each read as 0 when its key is
		// absent; for example, overAllCounter 120 plus counter 7 gives 127.
		int counter = settings.getInt("overAllCounter", 0)+settings.getInt("counter", 0);
		AzkarDbHelper db_helper = new AzkarDbHelper(getActivity());
		int numberOfAzkar = db_helper.getZekrCount();
		//translate to arabic digits
		char arabicChars[] = new char[] { '٠', '١', '٢', '٣', '٤', '٥', '٦', '٧',
				'٨', '٩' };

		CharSequence numberOfAzkarStr = String.valueOf(numberOfAzkar);
		StringBuilder numberOfAzkarArabic = new StringBuilder();
		// Each ASCII digit indexes arabicChars by its code minus 48, which is the code of '0', so
		// "305" becomes ٣٠٥; a leading minus sign is copied unchanged.
		for (int i = 0; i < numberOfAzkarStr.length(); i++) {
			if (Character.isDigit(numberOfAzkarStr.charAt(i))) {
				numberOfAzkarArabic.append(arabicChars[numberOfAzkarStr.charAt(i) - 48]);
			} else {
				numberOfAzkarArabic.append(numberOfAzkarStr.charAt(i));
			}
		}
		
		CharSequence overAllcounter_s = String.valueOf(counter);
		
		StringBuilder overAllcounterArabic = new StringBuilder();
		// The combined counter goes through the same digit mapping, so 127 renders as ١٢٧.
		for (int i = 0; i < overAllcounter_s.length(); i++) {
			if (Character.isDigit(overAllcounter_s.charAt(i))) {
				overAllcounterArabic.append(arabicChars[overAllcounter_s.charAt(i) - 48]);
			} else {
				overAllcounterArabic.append(overAllcounter_s.charAt(i));
			}
		}
		 PackageInfo pInfo = null;
		try {
			// versionName comes from this package's own entry, looked up with flags 0.
			pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
			String version = pInfo.versionName;
			TextView aboutTxt = (TextView) rootView.findViewById(R.id.aboutTxt);			
		// change the text according to the applied lang
			if (getString(R.string.lang).equals("en")) {
				// Html.fromHtml turns the bold, underline, line-break and font-color tags into
				// styled text, and the non-breaking spaces indent each entry. Concatenating the
				// getText results uses their plain string form.
				aboutTxt.setText(Html.fromHtml("<b><u>"  + getText(R.string.about_helpHeader)+":</u></b>" +
						"<br/>&nbsp;&nbsp;&nbsp;<font color=\"#8B0000\">"+getText(R.string.about_helpContentF1)+"</font>" +
						"<br/>&nbsp;&nbsp;&nbsp;<font color=\"#8B0000\">"+getText(R.string.about_helpContentF2)+"</font>" +
						"<br/>&nbsp;&nbsp;&nbsp;<font color=\"#8B0000\">"+getText(R.string.about_helpContentF3)+"</font><br/><br/><br/>" +
						"<b><u>"+getText(R.string.about_statHeader)+"</u></b>"
						+ "<br/>&nbsp;&nbsp;&nbsp;<b>"+getText(R.string.about_storedAzkar)+":</b> <font color=\"#8B0000\">"+ numberOfAzkar +"</font>"
						+ "<br/>&nbsp;&nbsp;&nbsp;<b>"+getText(R.string.about_overallCounter)+":</b> <font color=\"#8B0000\">"+ counter +"</font><br/><br/><br/>"
						+ "<b><u>"+getText(R.string.about_aboutHeader)+"</u></b>"
						+ "<br/>&nbsp;&nbsp;&nbsp;<b>"+getText(R.string.about_developer)+":</b> <font color=\"#8B0000\">"+getText(R.string.about_myName)+"</font>"
									+ "<br/>&nbsp;&nbsp;&nbsp;<b>"+getText(R.string.about_version)+":</b> <font color=\"#8B0000\">"+ version +"</font>"
						));
			} 
			// This is a separate check rather than an else: if the resource holds neither "en" nor
			// "ar", neither branch runs and the layout's own text stays.
			if (getString(R.string.lang).equals("ar")) {
				aboutTxt.setText(Html.fromHtml("<b><u>"  + getText(R.string.about_helpHeader)+":</u></b>" +
				"<br/>&nbsp;&nbsp;&nbsp;<font color=\"#8B0000\">"+getText(R.string.about_helpContentF1)+"</font>" +
				"<br/>&nbsp;&nbsp;&nbsp;<font color=\"#8B0000\">"+getText(R.string.about_helpContentF2)+"</font>" +
				"<br/>&nbsp;&nbsp;&nbsp;<font color=\"#8B0000\">"+getText(R.string.about_helpContentF3)+"</font><br/><br/><br/>" +
				"<b><u>"+getText(R.string.about_statHeader)+"</u></b>"
				+ "<br/>&nbsp;&nbsp;&nbsp;<b>"+getText(R.string.about_storedAzkar)+":</b> <font color=\"#8B0000\">"+ numberOfAzkarArabic.toString()+"</font>"
				+ "<br/>&nbsp;&nbsp;&nbsp;<b>"+getText(R.string.about_overallCounter)+":</b> <font color=\"#8B0000\">"+ overAllcounterArabic +"</font><br/><br/><br/>"
				+ "<b><u>"+getText(R.string.about_aboutHeader)+"</u></b>"
				+ "<br/>&nbsp;&nbsp;&nbsp;<b>"+getText(R.string.about_developer)+":</b> <font color=\"#8B0000\">"+getText(R.string.about_myName)+"</font>"
							+ "<br/>&nbsp;&nbsp;&nbsp;<b>"+getText(R.string.about_version)+":</b> <font color=\"#8B0000\">"+ version +"</font>"
				));
				}
		
		return rootView;
	}
}
