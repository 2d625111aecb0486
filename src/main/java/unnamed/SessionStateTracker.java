/*
 * Looks up the session entry that owns a session that became unavailable and launches a coroutine
 * on the main scope with that entry's active state. requireActive decides whether membership is
 * checked against each entry's active state or its fallback state. The five lazy states come from
 * SessionStateFactory kinds 0 to 4, and none is computed until it is first read.
 */
package unnamed;

import android.util.Log;

import java.util.Collection;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class SessionStateTracker {
    public final Collection<SessionEntry> sessions;
    public final boolean requireActive;
    public final Lazy pendingState;
    public final Lazy activeState;
    public final Lazy readyState;
    public final Lazy failedState;
    public final Lazy closedState;

    public SessionStateTracker(Collection<SessionEntry> sessions, boolean requireActive) {
        this.sessions = sessions;
        this.requireActive = requireActive;
        this.pendingState = LazyKt.lazy(new SessionStateFactory(this, (byte) 0));
        this.activeState = LazyKt.lazy(new SessionStateFactory(this, (byte) 1));
        this.readyState = LazyKt.lazy(new SessionStateFactory(this, (byte) 2));
        this.failedState = LazyKt.lazy(new SessionStateFactory(this, (byte) 3));
        this.closedState = LazyKt.lazy(new SessionStateFactory(this, (byte) 4));
    }

    public final void notifySessionUnavailable(SessionHandle session) {
        if (DebugFlags.isLoggable("")) {
            Log.d("", "Unavailable " + session + ", notify SessionConfig invalid");
        }
        SessionEntry matchingEntry = null;
        // The first entry whose chosen state contains the session wins; when none matches, the
        // state passed on is null.
        for (SessionEntry entry : sessions) {
            SessionState state = requireActive ? entry.activeState : entry.fallbackState;
            if (state.getSessions().contains(session)) {
                matchingEntry = entry;
                break;
            }
        }
        // The active state is passed on even when the match was found through the fallback state.
        SessionState activeState = matchingEntry != null ? matchingEntry.activeState : null;
        BackgroundDispatcher dispatcher = CoroutineDispatchers.DEFAULT;
        // The lambda, kind 13, receives the possibly null state and is handed to ix3.n on the main
        // dispatcher's scope with the argument 3.
        ix3.n(FeatureFlags.scopeOf(MainDispatcher.INSTANCE.scope), null, null, new SwitchingSuspendLambda(activeState, null, (byte) 13), 3);
    }
}
