package unnamed;

/**
 * Holds one fixed context, set at construction; every getCoroutineContext call returns that same
 * object.
 */
public final class CoroutineScopeHolder implements ScopeContextOwner {
    public final ScopeContext coroutineContext;

    public CoroutineScopeHolder(ScopeContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final ScopeContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
    }
}
