/*
 * Stand-in for the support library's fragment activity, which the app was compiled against under
 * the shrunk name o. It hands on to the platform's Activity and fragment manager.
 */
package android.support.v4.app;

import android.app.Activity;

public class o extends Activity {

	/** The fragment manager. */
	public FragmentManager f() {
		return new FragmentManager(getFragmentManager());
	}
}
