/*
 * Clears a StoreOwner once its Context is destroyed: the rn5 annotation ties onContextDestroyed to
 * ON_DESTROY, and when CursorColumnIndex.isInactive holds for the context, the store is cleared
 * and this observer leaves the registry's payload list.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ContextLifecycleObserver implements hl4 {
	public final StoreOwner store;
	public final TypedDispatcher registry;
	/**
	 * Weak, so the context is not kept alive by this observer; get() may return null.
	 */
	public final WeakReference contextRef;
	public ContextLifecycleObserver(Context context, StoreOwner storeOwner, TypedDispatcher typedDispatcher) {
		// A null storeOwner throws NullPointerException here.
		storeOwner.getClass();
		this.store = storeOwner;
		this.registry = typedDispatcher;
		this.contextRef = new WeakReference(context);
	}
	@rn5(LifecycleEvent.ON_DESTROY)
	public final void onContextDestroyed() {
		Context context = (Context) contextRef.get();
		if (CursorColumnIndex.isInactive(context)) {
			this.store.clear();
			((ArrayList) this.registry.payload).remove(this);
		}
	}
}
