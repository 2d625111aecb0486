/*
 * Future that forwards every ObservableFuture call to a delegate. The no-argument constructor
 * builds its own delegate from a holder that refers back to this instance, and the other
 * constructor wraps a future it is given. Subclasses may override cancel and get, but listener
 * registration and state queries always reach the delegate.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class DelegatingFuture implements ObservableFuture {
    public FutureCompleter completer;
    public final ObservableFuture delegate;

    public DelegatingFuture() {
        // The holder receives this instance before the constructor finishes, and completer is not
        // assigned here.
        this.delegate = DraweeViewUtils.create(new ServiceHolder2(this, (byte) 28));
    }

    public DelegatingFuture(ObservableFuture future) {
        // getClass() serves as a null check, so a null future throws NullPointerException right
        // away.
        future.getClass();
        this.delegate = future;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }
}
