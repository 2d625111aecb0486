/*
 * Lazily builds and caches one DelegatingFlow per holder with double-checked locking. The first
 * getInstance call runs the loader on the application context to get a list, then wraps a
 * storage-backed FlowSource with that list, a fallback task and the holder's scope. Every later
 * call returns the cached flow.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class LazyInstanceHolder {
    /**
     * Volatile, so the unsynchronized fast path in getInstance sees a fully constructed flow.
     */
    public volatile DelegatingFlow cached;
    public final Object lock = new Object();
    public final String name;
    public final CoroutineScope2 scope;
    public final ValueFunction loader;

    public LazyInstanceHolder(String str, ValueFunction valueFunction, CoroutineScope2 coroutineScope2) {
        this.name = str;
        this.loader = valueFunction;
        this.scope = coroutineScope2;
    }

    /**
     * property is not used, and obj must be a Context or the cast fails.
     */
    public final Object getInstance(PropertyReference property, Object obj) {
        DelegatingFlow delegatingFlow;
        Context context = (Context) obj;
        DelegatingFlow delegatingFlow2 = this.cached;
        if (delegatingFlow2 != null) {
            return delegatingFlow2;
        }
        synchronized (this.lock) {
            // Checked again under the lock so that threads racing past the first check build only
            // one flow.
            if (this.cached == null) {
                // The loader and the file task both receive the application context, not the
                // Context that was passed in.
                Context applicationContext = context.getApplicationContext();
                ValueFunction valueFunction = this.loader;
                List list = (List) valueFunction.invoke(applicationContext);
                CoroutineScope2 coroutineScope2 = this.scope;
                ContextTask contextTask = new ContextTask(applicationContext, this, (byte) 8);
                DelegatingFlow delegatingFlow3 = new DelegatingFlow(new FlowSource(new StorageSource(StorageSerializer.DEFAULT, new FileTaskAdapter(contextTask, (byte) 2)), ListUtils.listOf(new SyncRequest(list, null, (byte) 27)), new FallbackTask((byte) 15), coroutineScope2));
                // The cached value is a second DelegatingFlow wrapping the one just built.
                this.cached = new DelegatingFlow(delegatingFlow3);
            }
            delegatingFlow = this.cached;
        }
        return delegatingFlow;
    }
}
