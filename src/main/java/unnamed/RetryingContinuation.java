/*
 * Keeps the saved state of a suspended LocationRepository.load call and re-enters load when
 * resumed.
 */
package unnamed;

public final class RetryingContinuation extends Continuation2 {
    public FlowState flow;
    public final LocationRepository owner;
    public Object result;
    public String cacheKey;
    public int label;
    public String requestId;

    public RetryingContinuation(LocationRepository repository, Continuation2 continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps label's low bits, so a label of 1 becomes Integer.MIN_VALUE +
        // 1. load receives null arguments, so it must rely on the fields saved here.
        this.label |= Integer.MIN_VALUE;
        return owner.load(null, null, this);
    }
}
