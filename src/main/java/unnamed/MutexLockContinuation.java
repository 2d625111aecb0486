/*
 * Keeps the state of AtomicCounterLock.withLock across a suspension; on resume, invokeSuspend
 * stores the result, sets the resumed bit and calls withLock again with this continuation.
 */
package unnamed;

public final class MutexLockContinuation extends Continuation2 {
    public Object value;
    public final AtomicCounterLock owner;
    public Callback session;
    public Object outcome;
    public int stateBits;

    public MutexLockContinuation(AtomicCounterLock lock, Continuation2 continuation) {
        super(continuation);
        this.owner = lock;
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        this.outcome = resumed;
        // Mark the continuation as resumed before re-entering the suspending call.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.withLock(null, this);
    }
}
