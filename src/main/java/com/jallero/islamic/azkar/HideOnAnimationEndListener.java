/*
 * Animation callback that sets the given label GONE once its animation ends, which removes it from
 * layout; start and repeat events are ignored.
 */
package com.jallero.islamic.azkar;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

class HideOnAnimationEndListener implements Animation.AnimationListener {
	final AzkarMenuFragment parent;
	final TextView azkarRed;

	HideOnAnimationEndListener(AzkarMenuFragment amf, final TextView view) {
		parent = amf;
		azkarRed = view;
	}

	@Override
	public void onAnimationEnd(Animation animation) {

		azkarRed.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

}
