package com.jallero.islamic.azkar;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;

/**
 * Only onTabSelected swaps this tab's fragment into the container, using a new transaction instead
 * of ft. onTabUnselected and onTabReselected do nothing.
 */
public class TabListener implements ActionBar.TabListener {

	private Fragment fragment;
	private String tag; 
	final MainActivity activity;
	public TabListener(MainActivity activity,Fragment fragment,String tag) {
		this.activity=activity;
		this.fragment=fragment;
		this.tag=tag;
	}
	
	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		activity.getSupportFragmentManager().beginTransaction().setCustomAnimations(android.R.anim.fade_in, 0).replace(R.id.container, fragment,tag).commit();
		
	}


	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {


	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {

		
	}

}
