/*
 * Completion handler that runs its callback at most once. completeExceptionally flips the volatile
 * _invoked field from 0 to 1 with an Unsafe compare-and-swap. Only the caller that wins the swap
 * invokes the handler, so a second call, even a concurrent one, does nothing.
 */
package unnamed;

public final class OnceCompletionHandler extends CompletionHandlerBase {
    public static final long invokedOffset;
    public final CompletionCallback handler;
    private volatile int _invoked$volatile;

    public OnceCompletionHandler(CompletionCallback handler) {
        this.handler = handler;
    }

    @Override
    public boolean isInvokeOnce() {
        return true;
    }

    @Override
    public void completeExceptionally(Throwable cause) {
        if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, invokedOffset, 0, 1)) {
            handler.invoke(cause);
        }
    }

    static {
        try {
            // The field offset is resolved once, and any reflection failure is rethrown unchecked
            // from the static initializer.
            invokedOffset = UnsafeHolder.UNSAFE.objectFieldOffset(OnceCompletionHandler.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
