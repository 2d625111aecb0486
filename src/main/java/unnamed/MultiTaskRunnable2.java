/*
 * A single Runnable whose kind byte picks which callback run() fires on target with the stored
 * int. Target is cast to a different type per kind.
 */
package unnamed;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

public final class MultiTaskRunnable2 implements Runnable {
	// Selects which action run() performs on the target.
	public final byte kind;
	public final int argument;
	public final Object target;

	/**
	 * Fixes kind 2, so run() smooth-scrolls this view to argument.
	 */
	public MultiTaskRunnable2(int argument, AppRecyclerView target) {
		this.kind = 2;
		this.argument = argument;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				// The callback is read from the holder when run() executes, not at construction. A
				// null callback skips the call.
				IntCallback callback = (IntCallback) ((ResultHolder) target).argument;
				if (callback != null) {
					callback.call(argument);
				}
				return;
			}
			case 1:
				((PositionListener) target).onPosition(argument);
				return;
			case 2: {
				RecyclerView view = (RecyclerView) target;
				// Scrolls only when x is false and a layout manager is set. Otherwise it logs an
				// error and does nothing.
				if (!view.x) {
					LayoutManager manager = view.n;
					if (manager == null) {
						Log.e("RecyclerView",
								"Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
					} else {
						manager.smoothScrollToPosition(view, view.n1, argument);
					}
				}
				return;
			}
			default:
				((ClientListener) target).onResult(argument);
				return;
		}
	}

	/**
	 * Kind must match target's type, because run() casts target per kind. A mismatch throws
	 * ClassCastException.
	 */
	public MultiTaskRunnable2(Object target, int argument, byte kind) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}
}
