/*
 * Stand-in for the support library's ActionBar, which the app was compiled against under the
 * shrunk name a. It hands on to the platform's android.app.ActionBar.
 */
package android.support.v7.app;

import android.app.ActionBar;

public class a {
	private final ActionBar actionBar;

	a(ActionBar actionBar) {
		this.actionBar = actionBar;
	}

	/** Navigation mode. */
	public void a(int mode) {
		actionBar.setNavigationMode(mode);
	}

	/** Home as up. */
	public void a(boolean enabled) {
		actionBar.setDisplayHomeAsUpEnabled(enabled);
	}

	/** Show title. */
	public void b(boolean enabled) {
		actionBar.setDisplayShowTitleEnabled(enabled);
	}

	/** Show home. */
	public void c(boolean enabled) {
		actionBar.setDisplayShowHomeEnabled(enabled);
	}

	/** A new tab. */
	public d b() {
		return new d(actionBar.newTab());
	}

	/** Adds a tab. */
	public void a(d tab) {
		actionBar.addTab(tab.tab);
	}

	/** Selects a tab. */
	public void b(d tab) {
		actionBar.selectTab(tab.tab);
	}

	/** The title. */
	public void a(CharSequence title) {
		actionBar.setTitle(title);
	}
}
