/*
 * Pairs a MutableValue with a Context2. Reads and writes go straight to the delegate, and getScope
 * returns the stored context, so one object serves both interfaces.
 */
package unnamed;

public final class ScopedValueWrapper implements MutableValue, CoroutineScope2 {
    public final MutableValue delegate;
    public final Context2 scope;

    public ScopedValueWrapper(MutableValue delegate, Context2 coroutineScope) {
        this.delegate = delegate;
        this.scope = coroutineScope;
    }

    @Override
    public final Context2 getScope() {
        return this.scope;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object obj) {
        this.delegate.setValue(obj);
    }
}
