/*
 * Flow operator pairing an upstream three-argument function with a source flow; create copies it
 * with a new context, capacity and overflow policy, and collect runs a CollectingBlock through
 * FeatureFlags.runScoped.
 */
package unnamed;

public final class ChannelFlowTransform extends FlowOperatorBase
{
    public final ThreeArgFunction upstream;
    
    public ChannelFlowTransform(final ThreeArgFunction upstream, final DataFlow flow, final Context2 context2, final int n, final OverflowPolicy overflowPolicy) {
        super(n, overflowPolicy, context2, flow);
        this.upstream = upstream;
    }
    
    @Override
    public final BufferedFlow create(final Context2 context2, final int n, final OverflowPolicy overflowPolicy) {
        return new ChannelFlowTransform(this.upstream, this.source, context2, n, overflowPolicy);
    }
    
    @Override
    public final Object collect(final ValueCollector collector, final ContinuationHandle continuation) {
        final Object m = FeatureFlags.runScoped(new CollectingBlock(this, collector, null), continuation);
        // A suspended run is handed straight back so the caller suspends too; otherwise collection
        // finished and Unit is returned.
        if (m == SuspendMarker.COROUTINE_SUSPENDED) {
            return m;
        }
        return UnitValue.INSTANCE;
    }
}
