/*
 * Continuation for OwnerC.executeRequest with fields for name, request, state, timestamp and
 * retries. On resume it stores the value in result, sets the top bit of labelBits and calls
 * executeRequest again, passing null or zero for every argument except itself.
 */
package unnamed;

public final class RefreshContinuation extends Continuation2 {
    public String name;
    public ConnectionPool request;
    public CameraConfig state;
    public long timestamp;
    public int retries;
    public int labelBits;
    public final OwnerC owner;
    public Object result;

    public RefreshContinuation(OwnerC ownerC, Continuation2 continuation) {
        super(continuation);
        this.owner = ownerC;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.executeRequest(null, 0, 0L, null, null, this);
    }
}
