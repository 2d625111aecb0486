/*
 * Turns URI handling and a default flow into FutureResult values. Each such method creates a new
 * scope on the default dispatcher, starts an async task that holds this handler, and converts the
 * result with Delegates.toFuture. Calls therefore do not share a scope, and the caller only holds
 * the returned future.
 */
package unnamed;

import android.net.Uri;
import android.view.InputEvent;

public final class DeepLinkHandler {
    public final AppStateHolder source;

    public FutureResult resolveSource(SourceRequest request) {
        throw null;
    }

    public DeepLinkHandler(AppStateHolder appStateHolder) {
        this.source = appStateHolder;
    }

    public FutureResult resolveWebTrigger(WebTriggerRequest request) {
        throw null;
    }

    public FutureResult resolveWebSource(WebSourceRequest request) {
        throw null;
    }

    public FutureResult handleUri(Uri uri) {
        // Null check: a null uri throws before any coroutine is started.
        uri.getClass();
        return Delegates.toFuture(Launcher.async(ScopeFactory.create(DefaultDispatcher2.INSTANCE), null, new SuspendTask(this, uri, null, (byte) 21), 3));
    }

    public FutureResult handleUriWithEvent(Uri uri, InputEvent inputEvent) {
        uri.getClass();
        // Same as handleUri, but the task also receives the input event, which may be given with
        // the URI.
        return Delegates.toFuture(Launcher.async(ScopeFactory.create(DefaultDispatcher2.INSTANCE), null, new UriEventTask(this, uri, inputEvent, null, (byte) 0), 3));
    }

    public FutureResult startDefaultFlow() {
        return Delegates.toFuture(Launcher.async(ScopeFactory.create(DefaultDispatcher2.INSTANCE), null, new ResumableCoroutine2(this, null, (byte) 25), 3));
    }

    public FutureResult resolveClear(ClearRequest request) {
        throw null;
    }
}
