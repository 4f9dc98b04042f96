/*
 * Stand-in for the support library's ActionBar.Tab, which the app was compiled against under the
 * shrunk name d. It hands on to the platform's android.app.ActionBar.Tab.
 */
package android.support.v7.app;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.support.v4.app.ae;
import android.view.View;

public class d {
	final ActionBar.Tab tab;

	d(ActionBar.Tab tab) {
		this.tab = tab;
	}

	/** The tab's custom view. */
	public d a(View view) {
		tab.setCustomView(view);
		return this;
	}

	/** The tab listener. */
	public d a(final e listener) {
		tab.setTabListener(new ActionBar.TabListener() {
			@Override
			public void onTabSelected(ActionBar.Tab t, FragmentTransaction ft) {
				listener.a(d.this, new ae(ft));
			}

			@Override
			public void onTabUnselected(ActionBar.Tab t, FragmentTransaction ft) {
				listener.b(d.this, new ae(ft));
			}

			@Override
			public void onTabReselected(ActionBar.Tab t, FragmentTransaction ft) {
				listener.c(d.this, new ae(ft));
			}
		});
		return this;
	}
}
