/*
 * Channel-flow operator that pairs a wrapped flow with a capacity, an overflow policy and a
 * context. create builds a fresh instance over the same wrapped flow with the new settings, and
 * getFlow exposes that flow.
 */
package unnamed;

public final class BufferedChannelFlow extends FlowOperatorBase {

    @Override
    public final ChannelFlowBase create(Context2 context, int i, OverflowPolicy overflowPolicy) {
        // The four-argument constructor takes its arguments as capacity, policy, context, then
        // flow.
        return new BufferedChannelFlow(i, overflowPolicy, context, this.flow);
    }

    // Bits of defaults select the empty context (2), capacity -3 (4) and SUSPEND (8).
    public BufferedChannelFlow(bq2 flow, Context2 context2, int i, OverflowPolicy overflowPolicy, int defaults) {
        super((defaults & 4) != 0 ? -3 : i, (defaults & 8) != 0 ? OverflowPolicy.SUSPEND : overflowPolicy, (defaults & 2) != 0 ? EmptyContext.INSTANCE : context2, flow);
    }

    @Override
    public final bq2 getFlow() {
        return this.flow;
    }

    public BufferedChannelFlow(int i, OverflowPolicy overflowPolicy, Context2 context2, bq2 flow) {
        super(i, overflowPolicy, context2, flow);
    }
}
