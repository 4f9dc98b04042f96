/*
 * Shows every stored zekr text in a list and hands row clicks to AzkarItemClickListener, whose
 * dialogs delete or edit the matching row and then swap in a new instance of this fragment to
 * redraw the list.
 */
package com.jallero.islamic.azkar;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jallero.islamic.azkar.database.AzkarDbHelper;

import java.util.List;

public class AzkarEditFragment extends Fragment {
	View rootView;
	/**
	 * Set in onAttach, which runs before onCreateView; the delete and save listeners use it to
	 * reach the fragment manager.
	 */
	FragmentActivity host;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.edit_azkar_layout, container, false);
		AzkarDbHelper azkarDbHelper = new AzkarDbHelper(getActivity());
		ListView listView = (ListView) rootView.findViewById(R.id.listViewAzkar);
		List<String> azkarList = azkarDbHelper.getAllZekrTexts();
		// ArrayAdapter item ids equal list positions, and the click listener uses them as indexes.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, azkarList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AzkarItemClickListener(this));
		return rootView;
	}

	@Override
	public void onAttach(Activity activity) {
		host = (FragmentActivity) activity;
		super.onAttach(activity);
	}
}
