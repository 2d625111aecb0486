/*
 * Passes its parent scope to ScopeBase and holds one static LazyValue2 built from
 * DispatcherHolder.DEFAULT.
 */
package unnamed;

public final class DispatcherScopeHolder extends ScopeBase {
    public static final LazyValue2 dispatcherScope = new LazyValue2(DispatcherHolder.DEFAULT);

    public DispatcherScopeHolder(ScopeParent coroutineScope) {
        super(coroutineScope);
    }
}
