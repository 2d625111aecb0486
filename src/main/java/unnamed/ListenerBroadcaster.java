/*
 * Fans each request lifecycle event out to every registered listener, running each call on the
 * executor that listener was registered with. register and unregister change the LinkedHashMap
 * under its own lock and then publish MapUtils.copyOf of it into the volatile listenersSnapshot.
 * Every event method iterates only that snapshot and takes no lock, so dispatch never waits on
 * registration.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ListenerBroadcaster implements TaskTarget{

    /**
     * Guarded by its own monitor; only register and unregister touch it.
     */
    public final LinkedHashMap listeners = new LinkedHashMap();
    /**
     * Volatile so event threads see the newest snapshot published under the lock without
     * synchronizing themselves.
     */
    public volatile Map listenersSnapshot = Defaults.EMPTY_MAP;

    @Override
    public final void onStart(RequestMetadata requestMetadata) {
        // Each listener is called through its own executor, not on the caller's thread; the same
        // RequestDispatch type with mode 0, 1 and 2 serves onStart, onEnd and onRelease.
        for (Map.Entry entry : (Set<Map.Entry>) this.listenersSnapshot.entrySet()) {
            ((Executor) entry.getValue()).execute(new RequestDispatch((TaskTarget) entry.getKey(), requestMetadata, (byte) 0));
        }
    }

    @Override
    public final void onUpdate(RequestMetadata requestMetadata, long time, RequestUpdate update) {
        // RequestUpdateDispatch serves onUpdate with mode 0 and onFinalUpdate with mode 1;
        // RequestEventDispatch likewise serves onFailure with 0 and onDetails with 1.
        for (Map.Entry entry : (Set<Map.Entry>) this.listenersSnapshot.entrySet()) {
            ((Executor) entry.getValue()).execute(new RequestUpdateDispatch((TaskTarget) entry.getKey(), requestMetadata, time, update, (byte) 0));
        }
    }

    @Override
    public final void onEnd(RequestMetadata requestMetadata) {
        for (Map.Entry entry : (Set<Map.Entry>) this.listenersSnapshot.entrySet()) {
            ((Executor) entry.getValue()).execute(new RequestDispatch((TaskTarget) entry.getKey(), requestMetadata, (byte) 1));
        }
    }

    @Override
    public final void onFinalUpdate(RequestMetadata requestMetadata, long time, RequestUpdate update) {
        for (Map.Entry entry : (Set<Map.Entry>) this.listenersSnapshot.entrySet()) {
            ((Executor) entry.getValue()).execute(new RequestUpdateDispatch((TaskTarget) entry.getKey(), requestMetadata, time, update, (byte) 1));
        }
    }

    @Override
    public final void onDetails(RequestMetadata requestMetadata, long time, RequestDetails details) {
        for (Map.Entry entry : (Set<Map.Entry>) this.listenersSnapshot.entrySet()) {
            ((Executor) entry.getValue()).execute(new RequestEventDispatch((TaskTarget) entry.getKey(), requestMetadata, time, details, (byte) 1));
        }
    }

    @Override
    public final void onInfo(RequestInfo info) {
        for (Map.Entry entry : (Set<Map.Entry>) this.listenersSnapshot.entrySet()) {
            ((Executor) entry.getValue()).execute(new ListenerCallRunnable((TaskTarget) entry.getKey(), info, (byte) 16));
        }
    }

    public final void register(TaskTarget taskTarget, CallbackExecutor executor) {
        // getClass() throws NullPointerException on a null executor before the lock is taken.
        executor.getClass();
        synchronized (this.listeners) {
            // A duplicate target leaves both maps untouched and falls out of the block to the
            // IllegalStateException, which is thrown after the lock is released.
            if (!this.listeners.containsKey(taskTarget)) {
                this.listeners.put(taskTarget, executor);
                // Republished on every change so the event methods, which read only
                // listenersSnapshot, pick up the new listener set.
                this.listenersSnapshot = MapUtils.copyOf(this.listeners);
                return;
            }
        }
        throw new IllegalStateException((taskTarget + " was already registered!").toString());
    }

    public final void unregister(TaskTarget taskTarget) {
        // A null target fails here; an unknown target is a no-op removal that still republishes
        // the snapshot.
        taskTarget.getClass();
        synchronized (this.listeners) {
            this.listeners.remove(taskTarget);
            this.listenersSnapshot = MapUtils.copyOf(this.listeners);
        }
    }

    @Override
    public final void onRange(RequestMetadata requestMetadata, long time, int first, int second) {
        // onRange and onInterval pass their arguments through a lambda instead of a dispatch
        // class, with the same hop onto each listener's executor.
        for (Map.Entry entry : (Set<Map.Entry>) this.listenersSnapshot.entrySet()) {
            TaskTarget taskTarget = (TaskTarget) entry.getKey();
            ((Executor) entry.getValue()).execute(() -> taskTarget.onRange(requestMetadata, time, first, second));
        }
    }

    @Override
    public final void onTime(RequestMetadata requestMetadata, long time) {
        for (Map.Entry entry : (Set<Map.Entry>) this.listenersSnapshot.entrySet()) {
            ((Executor) entry.getValue()).execute(new TimedDispatch((TaskTarget) entry.getKey(), requestMetadata, time, (byte) 2));
        }
    }

    @Override
    public final void onInterval(RequestMetadata requestMetadata, long time, long elapsed) {
        for (Map.Entry entry : (Set<Map.Entry>) this.listenersSnapshot.entrySet()) {
            TaskTarget taskTarget = (TaskTarget) entry.getKey();
            ((Executor) entry.getValue()).execute(() -> taskTarget.onInterval(requestMetadata, time, elapsed));
        }
    }

    @Override
    public final void onFailure(RequestMetadata requestMetadata, long time, RequestFailure requestFailure) {
        for (Map.Entry entry : (Set<Map.Entry>) this.listenersSnapshot.entrySet()) {
            ((Executor) entry.getValue()).execute(new RequestEventDispatch((TaskTarget) entry.getKey(), requestMetadata, time, requestFailure, (byte) 0));
        }
    }

    @Override
    public final void onRelease(RequestMetadata requestMetadata) {
        for (Map.Entry entry : (Set<Map.Entry>) this.listenersSnapshot.entrySet()) {
            ((Executor) entry.getValue()).execute(new RequestDispatch((TaskTarget) entry.getKey(), requestMetadata, (byte) 2));
        }
    }
}
