/*
 * Adapts three kinds of cancellation handle to one CancelHandler, and a byte tag picks how invoke
 * reacts and how toString labels the adapter. The caller supplies the handle and the tag together,
 * and the tag must match the handle's real type, because each branch casts without checking and a
 * mismatch throws ClassCastException. The Throwable passed to invoke reaches only the
 * user-callback branch.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelHandlerAdapter implements CancelHandler {
    // Selects which kind of handle is wrapped: 0 future, 1 user callback, otherwise disposable
    public final byte type;
    public final Object handle;

    public CancelHandlerAdapter(Object obj, byte type) {
        this.type = type;
        this.handle = obj;
    }

    /**
     * Tag 0 cancels the future with false, so a task that is already running is not interrupted.
     * Any tag other than 0 or 1 falls through to dispose.
     */
    @Override
    public final void invoke(Throwable th) {
        switch (this.type) {
            case 0:
                ((ScheduledFuture) this.handle).cancel(false);
                return;
            case 1:
                ((Function1) this.handle).invoke(th);
                return;
            default:
                ((DisposableHandle) this.handle).dispose();
                return;
        }
    }

    public final String toString() {
        switch (this.type) {
            case 0:
                StringBuilder sb = new StringBuilder("CancelFutureOnCancel[");
                sb.append((ScheduledFuture) this.handle);
                sb.append(']');
                return sb.toString();
            // Shows only the callback's simple class name plus this adapter's hex address, not the
            // callback's own toString.
            case 1:
                StringBuilder sb2 = new StringBuilder("CancelHandler.UserSupplied[");
                sb2.append(((Function1) this.handle).getClass().getSimpleName());
                sb2.append('@');
                sb2.append(FeatureFlags.hexAddress(this));
                sb2.append(']');
                return sb2.toString();
            default:
                StringBuilder sb3 = new StringBuilder("DisposeOnCancel[");
                sb3.append((DisposableHandle) this.handle);
                sb3.append(']');
                return sb3.toString();
        }
    }
}
