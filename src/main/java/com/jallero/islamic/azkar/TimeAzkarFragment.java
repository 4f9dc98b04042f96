/*
 * Shows time-dependent azkar in a WebView. It loads a chooser page, then replaces it with the
 * morning page when the current time falls strictly between 03:00 and 07:00 today, or with the
 * evening page strictly between 16:00 and 20:00. Today's bounds are built by formatting the date
 * into strings and parsing them back in the default time zone. Four labels share one asset font,
 * and long presses on the WebView are swallowed.
 */
package com.jallero.islamic.azkar;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeAzkarFragment extends Fragment {
	View rootView;

	public TimeAzkarFragment() { }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.time_azkar_layout, container,
				false);
		
       final TextView t3 = ((TextView) rootView.findViewById(R.id.textView3));
           final TextView b4 = ((TextView) rootView.findViewById(R.id.button4));
           final TextView b5 = ((TextView) rootView.findViewById(R.id.button5));
          
           final TextView b6 = ((TextView) rootView.findViewById(R.id.timeBckBtn));
           
           
           // One Typeface is loaded once and shared by all four labels.
           Typeface arabicFont = Typeface.createFromAsset(getActivity().getAssets(),
   				"fonts/motken.ttf");
   		
           t3.setTypeface(arabicFont);
           b4.setTypeface(arabicFont);
           b5.setTypeface(arabicFont);
           b6.setTypeface(arabicFont);
           
           WebView myWebView = ((WebView) rootView.findViewById(R.id.timeAzkarHTML));
           Date now;
           try {
                   Calendar calendar = Calendar.getInstance();
                   int year = calendar.get(Calendar.YEAR);
                   int month= calendar.get(Calendar.MONTH);
                   // Calendar.MONTH counts from zero while the "M" pattern counts from one, hence
                   // the increment.
                   month++;
                   int day= calendar.get(Calendar.DAY_OF_MONTH);
                   // The string puts the fixed time before today's year, month and day, matching
                   // the "HH:mm:ss yyyy M d" pattern used for parsing.
                   String expectedDawn="03:00:00 "+year+" "+month+" "+day;
                   Date expectedDawnDate= new SimpleDateFormat("HH:mm:ss yyyy M d").parse(expectedDawn);
                   
                   Calendar c = Calendar.getInstance();
                   c.setTime(expectedDawnDate);

                   String expectedDawnEnds="07:00:00 "+year+" "+month+" "+day;
                   Date expectedDawnEndsDate= new SimpleDateFormat("HH:mm:ss yyyy M d").parse(expectedDawnEnds);
                   
                   Calendar c2 = Calendar.getInstance();
                   c2.setTime(expectedDawnEndsDate);
                   
                   
                    String expectedNoon="16:00:00 "+year+" "+month+" "+day;
                   Date expectedNoonDate= new SimpleDateFormat("HH:mm:ss yyyy M d").parse(expectedNoon);
                  
                   Calendar c3 = Calendar.getInstance();
                   c3.setTime(expectedNoonDate);
                 
                 String expectedNoonNight="20:00:00 "+year+" "+month+" "+day;
                 Date expectedNoonNightDate= new SimpleDateFormat("HH:mm:ss yyyy M d").parse(expectedNoonNight);
                
                 Calendar c4 = Calendar.getInstance();
                 c4.setTime(expectedNoonNightDate);
                 now= new Date();
                
                 // The chooser page loads first and a later loadUrl call below replaces it, so
                 // outside both windows the chooser stays.
                 myWebView.loadUrl("file:///android_asset/htmls/chooseTime.html");
                 
                 // Both bounds are exclusive: at 05:30 the morning page loads, but at exactly
                 // 07:00:00 before() fails and the chooser remains. The windows do not overlap, so
                 // at most one replacement happens.
                 if(now.after(c.getTime())&&now.before(c2.getTime())){
                         
                         myWebView.loadUrl("file:///android_asset/htmls/morning.html");
                 }
                 if(now.after(c3.getTime())&&now.before(c4.getTime())){
                         
                         myWebView.loadUrl("file:///android_asset/htmls/evening.html");
                 }
         } catch (ParseException e) {
                 // Every loadUrl call comes after the parsing, so a parse failure leaves the
                 // WebView with no page loaded.
                 e.printStackTrace();
         }
 
		
	myWebView.setBackgroundColor(Color.TRANSPARENT);
		myWebView.setOnLongClickListener(new ConsumeLongClickListener(this));
		return rootView;
	}
}
