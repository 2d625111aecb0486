/*
 * Continuation for FlowSource.process. When it is resumed, it stores the result, sets the top bit
 * of stateBits and calls process again with itself.
 */
package unnamed;

public final class ContinuationResult extends Continuation2 {
    public final FlowSource owner;
    public Object value;
    public FlowSource delegate;
    public Mutex context;
    public int stateBits;

    public ContinuationResult(FlowSource owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object storeResult(Object obj) {
        this.value = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
