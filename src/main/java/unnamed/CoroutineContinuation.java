/*
 * Continuation for CacheRepository.resetEmptyCache: invokeSuspend stores the resumed value, sets
 * the top bit of stateBits, and re-enters that method with itself as the continuation.
 */
package unnamed;

public final class CoroutineContinuation extends Continuation2 {
    public Object result;
    public int stateBits;
    public final CacheRepository stateOwner;

    public CoroutineContinuation(CacheRepository cacheRepository, Continuation2 continuation) {
        super(continuation);
        this.stateOwner = cacheRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.stateOwner.resetEmptyCache(this);
    }
}
