/*
 * Continuation frame that saves a context, a scope and the resumed value. It then re-enters
 * firstOrNull with itself as the continuation.
 */
package unnamed;

public final class ResumableContinuation extends Continuation2 {
    public LuckyHolder context;
    public CoroutineScope scope;
    public Object result;
    public int state;

    public ResumableContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this as a resumption for the re-entered call.
        this.state |= Integer.MIN_VALUE;
        return MatrixTransformation.firstOrNull(null, this);
    }
}
