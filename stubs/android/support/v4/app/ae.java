/*
 * Stand-in for the support library's fragment transaction, which the app was compiled against
 * under the shrunk name ae. It hands on to the platform's android.app.FragmentTransaction.
 */
package android.support.v4.app;

import android.app.FragmentTransaction;

public class ae {
	private final FragmentTransaction transaction;

	public ae(FragmentTransaction transaction) {
		this.transaction = transaction;
	}

	/** Custom animations for the entering and the leaving fragment. */
	public ae a(int enter, int exit) {
		transaction.setCustomAnimations(enter, exit);
		return this;
	}

	/** Replaces what the container shows with the fragment under the tag. */
	public ae b(int containerViewId, Fragment fragment, String tag) {
		transaction.replace(containerViewId, fragment, tag);
		return this;
	}

	/** Commits. */
	public int b() {
		return transaction.commit();
	}
}
