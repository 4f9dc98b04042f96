package com.jallero.islamic.azkar;

import android.support.v4.app.Fragment;
import android.support.v4.app.ae;

/**
 * Only a swaps this tab's fragment into the container, using a new transaction instead of ft. b
 * and c do nothing.
 */
public class TabListener implements android.support.v7.app.e {

	private Fragment fragment;
	private String tag; 
	final MainActivity activity;
	public TabListener(MainActivity activity,Fragment fragment,String tag) {
		this.activity=activity;
		this.fragment=fragment;
		this.tag=tag;
	}
	
	@Override
	public void a(android.support.v7.app.d tab, ae ft) {
		activity.f().a().a(android.R.anim.fade_in, 0).b(R.id.container, fragment,tag).b();
		
	}


	@Override
	public void b(android.support.v7.app.d tab, ae ft) {


	}

	@Override
	public void c(android.support.v7.app.d tab, ae ft) {

		
	}

}
