/*
 * Stand-in for the support library's action bar activity, which the app was compiled against
 * under the shrunk name f. Its action bar is the platform's.
 */
package android.support.v7.app;

import android.support.v4.app.o;

public class f extends o {

	/** The action bar. */
	public a g() {
		return new a(getActionBar());
	}
}
