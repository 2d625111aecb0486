/*
 * Future that forwards listeners, exceptions and reads to an AbstractResolvingFuture delegate
 * while holding its CameraListCallback only weakly. A successful cancel also clears the callback's
 * source and target and completes its cancelSignal, but only while the callback is still
 * reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakResolvingFuture implements FutureLike {
  public WeakResolvingFuture(CameraListCallback resolver) {
    // Weak, so this future does not keep the callback alive; once the callback is collected,
    // cancel skips its cleanup.
    resolverRef = new WeakReference<CameraListCallback>(resolver);
  }

  public final WeakReference<CameraListCallback> resolverRef;
  public final AbstractResolvingFuture delegate = new AbstractResolvingFuture(this);

  @Override
  public final void addListener(Runnable listener, Executor executor) {
    delegate.addListener(listener, executor);
  }

  public final boolean setException(Throwable someException) {
    return delegate.setException(someException);
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    CameraListCallback resolver = resolverRef.get();
    boolean cancel = delegate.cancel(mayInterruptIfRunning);

    // Cleanup runs only when this call actually cancelled the delegate, so a repeated cancel
    // leaves the callback untouched.
    if (cancel && resolver != null) {
      resolver.source = null;
      resolver.target = null;
      resolver.cancelSignal.complete(null);
    }

    return cancel;
  }

  @Override
  public final Object get() {
    return delegate.get();
  }

  @Override
  public final Object get(long l, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
    return delegate.get(l, timeUnit);
  }

  @Override
  public final boolean isCancelled() {
    // Checks the delegate's state object directly for a CancelledState instead of asking the
    // delegate.
    return delegate.state instanceof CancelledState;
  }

  @Override
  public final boolean isDone() {
    return delegate.isDone();
  }

  @Override
  public final String toString() {
    return delegate.toString();
  }
}
