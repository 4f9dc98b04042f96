/*
 * Stand-in for the ads SDK's banner view: ads are not rebuilt here. A plain view that a layout can
 * inflate; loading a request asks no network and only keeps the request.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	/** The last request loaded. */
	public AdRequest request;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Only stores the request here, while the SDK's AdView fetches a banner over the network and
	 * shows it.
	 */
	public void loadAd(AdRequest request) {
		this.request = request;
	}
}
