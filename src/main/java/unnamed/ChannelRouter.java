/*
 * Wraps an upstream Flow so that collecting it passes the downstream collector through a
 * FlowWrapper. Tag 0 selects wrapper variant 5 and any other tag selects variant 9. If the
 * upstream collect suspends, the suspension marker is returned as is; otherwise collection has
 * finished and Unit is returned.
 */
package unnamed;

public final class ChannelRouter implements Flow {
    // Selects which collector wrapper variant is applied
    public final byte type;
    public final Flow inner;

    public ChannelRouter(Flow flow, byte type) {
        this.type = type;
        this.inner = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.type) {
            case 0:
                Object objB = this.inner.collect(new FlowWrapper(flowCollector, (byte) 5), continuation);
                // Passing the marker back unchanged lets the caller's coroutine resume later,
                // while any other result is dropped in favour of Unit.
                if (objB != coroutineSingletons) {
                    break;
                } else {
                    return objB;
                }
            default:
                Object objB2 = this.inner.collect(new FlowWrapper(flowCollector, (byte) 9), continuation);
                if (objB2 != coroutineSingletons) {
                    break;
                } else {
                    return objB2;
                }
        }
        return Unit.INSTANCE;
    }
}
