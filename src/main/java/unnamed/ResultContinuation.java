/*
 * Holds the suspended state of a call into ScrollOwner.execute, which is re-entered with this
 * object when a result arrives.
 */
package unnamed;

public final class ResultContinuation extends Continuation2 {
    public int stateIndex;
    public LuckyHolder firstCall;
    public Context2 collector;
    public ByteStrings flow;
    public LuckyHolder secondCall;
    public Object input;
    public Object savedReceiver;
    public final ScrollOwner owner;

    public ResultContinuation(ScrollOwner scrollOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = scrollOwner;
    }

    public boolean started;
    public Object savedState;

    @Override
    public final Object resumeWith(Object result) {
        this.input = result;
        // The sign bit of stateIndex is set before execute is re-entered with the stored result.
        this.stateIndex |= Integer.MIN_VALUE;
        return this.owner.execute(false, null, this);
    }
}
