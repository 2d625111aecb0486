/*
 * Continuation frame that keeps a job, a saved value and other fields across suspension.
 * invokeSuspend stores the result in input, sets the sign bit of suspendFlags, and re-enters
 * CursorColumnIndex.resume, passing itself as the continuation.
 */
package unnamed;

public final class CoroutineStateMachine extends ContinuationAdapter {
    public Context2 job;
    public Object savedValue;
    public int suspendFlags;
    public Object input;
    public Object target;

    public CoroutineStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return CursorColumnIndex.resume(null, null, null, null, this);
    }
}
