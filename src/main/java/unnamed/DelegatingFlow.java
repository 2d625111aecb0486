/*
 * Wraps another value store: reads pass straight through, while updates wrap the collector in a
 * FlowCollectLambda before handing it to the delegate.
 */
package unnamed;

public final class DelegatingFlow implements ValueStore {

    public final ValueStore delegate;

    public DelegatingFlow(ValueStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object updateData(TwoArgFunction collector, Continuation2 continuation2) {
        return delegate.updateData(new FlowCollectLambda(collector, null, (byte) 1), continuation2);
    }

    @Override
    public DataStream getData() {
        return delegate.getData();
    }
}
