/*
 * Treats every TransientException as recoverable, and passes any other throwable to the base
 * class's handleUncaught and returns its answer.
 */
package unnamed;

public final class RecoverableExceptionHandler extends RetryHandler {
    @Override
    public final boolean isRecoverable(Throwable t) {
        if (!(t instanceof TransientException)) {
            return super.handleUncaught(t);
        }
        return true;
    }

    public RecoverableExceptionHandler(Continuation continuation, Context2 context2) {
        super(continuation, context2);
    }
}
