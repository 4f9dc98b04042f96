/*
 * Spinner adapter that renders each item as a centred TextView in the bundled art.ttf font, taking
 * the asset manager from the owning fragment's activity.
 */
package com.jallero.islamic.azkar;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class FontSpinnerAdapter extends ArrayAdapter {
	final AzkarMenuFragment parent;
	
	public FontSpinnerAdapter(AzkarMenuFragment zmf, Context context,
			int resource, List objects) {
		super(context, resource, objects);
		this.parent = zmf;
	}
	
	
	
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// Dropdown rows are built by super.getView, so they use the same item layout as the closed
		// spinner; the cast requires that layout's root to be a TextView.
		TextView v = (TextView)super.getView(position, convertView, parent);
		v.setTypeface(Typeface.createFromAsset(this.parent.getActivity().getAssets(), "fonts/art.ttf"));
	v.setGravity(Gravity.CENTER);	  return v;
	 }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView v = (TextView)super.getView(position, convertView, parent);
		v.setTypeface(Typeface.createFromAsset(this.parent.getActivity().getAssets(), "fonts/art.ttf"));
	v.setGravity(Gravity.CENTER);	  return v;
		}
	  
}
