/*
 * ChannelFlow with two behaviors chosen by the mode byte: mode 0 runs a two-argument block against
 * the producer, and mode 1 merges an Iterable of Flows by collecting each one concurrently into
 * the same producer channel. The source field holds the block or the Iterable to match the mode.
 * create keeps the mode when the flow is rebuilt with a new context, capacity or overflow policy,
 * and produceImpl gives mode 1 its own producer setup.
 */
package unnamed;

import java.util.Iterator;

public class FlowOperator extends ChannelFlow {
    public final byte mode;
    public final Object source;

    public FlowOperator(Object obj, Context2 coroutineContext, int capacity, BufferOverflow overflow, byte b) {
        super(coroutineContext, capacity, overflow);
        this.mode = b;
        this.source = obj;
    }

    @Override // unnamed.ChannelFlow
    public Object collectTo(ProducerCoroutine producerCoroutine, Continuation continuation) {
        byte b = this.mode;
        Object obj = this.source;
        Object obj2 = Unit.INSTANCE;
        switch (b) {
            case 0:
                // The block's result is checked only for the suspension marker; if it suspended,
                // the marker is passed up so the caller suspends too, otherwise Unit is returned.
                Object o = ((TwoArgFunction) obj).invoke(producerCoroutine, continuation);
                return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : obj2;
            default:
                // One SendingCollector wraps the producer and is shared by all children, so items
                // from every source flow go into the one channel in whatever order they arrive.
                SendingCollector collector = new SendingCollector(producerCoroutine);
                Iterator it = ((Iterable) obj).iterator();
                while (it.hasNext()) {
                    // Each flow gets its own coroutine in the producer scope; this method returns
                    // Unit after launching them, without waiting.
                    CoroutineLaunch.launch(producerCoroutine, null, null, new SyncRequest((Flow) it.next(), collector, null, (byte) 16), 3);
                }
                return obj2;
        }
    }

    @Override // unnamed.ChannelFlow
    public ChannelFlow create(Context2 coroutineContext, int capacity, BufferOverflow overflow) {
        byte b = this.mode;
        Object obj = this.source;
        switch (b) {
            case 0:
                return new FlowOperator((TwoArgFunction) obj, coroutineContext, capacity, overflow, (byte) 0);
            default:
                return new FlowOperator((Iterable) obj, coroutineContext, capacity, overflow, (byte) 1);
        }
    }

    @Override // unnamed.ChannelFlow
    public ChannelProducer produceImpl(CoroutineScope2 scope) {
        switch (this.mode) {
            case 1:
                SyncRequest block = new SyncRequest(this, null, (byte) 14);
                // Mode 1 creates a channel of this flow's capacity but always with SUSPEND
                // overflow, then starts a ProducerCoroutine on the scope merged with this flow's
                // context.
                ChannelBuffer channel = IntentHelperBase.createChannel(this.capacity, BufferOverflow.SUSPEND, null, 4);
                Context2 coroutineContext = MatrixTransformation.withDefaults(scope, this.context);
                ProducerCoroutine producerCoroutine = new ProducerCoroutine(coroutineContext, channel);
                producerCoroutine.start(CoroutineStart.DEFAULT, producerCoroutine, block);
                return producerCoroutine;
            default:
                return super.produceImpl(scope);
        }
    }

    @Override // unnamed.ChannelFlow
    public String toString() {
        switch (this.mode) {
            case 0:
                // Only mode 0 puts the block into the description, as "block[f] -> " followed by
                // the base text.
                return "block[" + ((TwoArgFunction) this.source) + "] -> " + super.toString();
            default:
                return super.toString();
        }
    }
}
