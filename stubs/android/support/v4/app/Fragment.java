/*
 * Stand-in for the support library's Fragment, which the app was compiled against under shrunk
 * names. Each member hands its work on to the platform's android.app.Fragment.
 */
package android.support.v4.app;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

public class Fragment extends android.app.Fragment {

	/** The host activity. */
	public final o c() {
		return (o) getActivity();
	}

	public final CharSequence a(int resId) {
		return getText(resId);
	}

	public final String b(int resId) {
		return getString(resId);
	}

	public final boolean h() {
		return isVisible();
	}

	/** The arguments given to this fragment. */
	public final Bundle b() {
		return getArguments();
	}

	public LayoutInflater b(Bundle savedInstanceState) {
		return onGetLayoutInflater(savedInstanceState);
	}

	/** The view to show; subclasses override this or onCreateView. */
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	/** Attach hook; an override's super call reaches the platform's onAttach. */
	public void a(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return a(inflater, container, savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {
		a(activity);
	}

	/**
	 * The platform fragment manager inflates only animators, so a tween given as a custom
	 * animation is played on this fragment's view here.
	 */
	@Override
	public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
		if (nextAnim != 0 && "anim".equals(getResources().getResourceTypeName(nextAnim))) {
			getView().startAnimation(AnimationUtils.loadAnimation(getActivity(), nextAnim));
			return new AnimatorSet();
		}
		return super.onCreateAnimator(transit, enter, nextAnim);
	}
}
