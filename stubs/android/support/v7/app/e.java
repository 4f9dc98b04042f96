/*
 * Stand-in for the support library's ActionBar.TabListener, which the app was compiled against
 * under the shrunk name e: a is selected, b unselected, c reselected.
 */
package android.support.v7.app;

import android.support.v4.app.ae;

public interface e {
	void a(d tab, ae ft);

	void b(d tab, ae ft);

	void c(d tab, ae ft);
}
