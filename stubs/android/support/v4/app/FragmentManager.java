/*
 * Stand-in for the support library's fragment manager (the app never names it). It hands on to
 * the platform's android.app.FragmentManager.
 */
package android.support.v4.app;

public class FragmentManager {
	private final android.app.FragmentManager manager;

	FragmentManager(android.app.FragmentManager manager) {
		this.manager = manager;
	}

	/** The fragment now added under this tag, or null. */
	public Fragment a(String tag) {
		return (Fragment) manager.findFragmentByTag(tag);
	}

	/** Begins a transaction. */
	public ae a() {
		return new ae(manager.beginTransaction());
	}
}
