/*
 * Acts both as a coroutine-context element and as a flow. The context methods delegate to
 * ContextElements with this holder as the element. collect delegates to a FrameAwaiter built over
 * a DeferredProvider that is given this holder. cancelJob cancels the current job, if there is
 * one, while holding lock.
 */
package unnamed;

public final class CancellableJobHolder implements Flow2 {
    public final FrameAwaiter resultFlow;
    public final CoroutineScope2 scope;
    public final ChannelWrapper channel;
    public final Object lock;
    public NotificationManagerImpl job;
    public byte stateFlag;
    public long lastUpdate;

    public CancellableJobHolder(final BoundScope scope) {
        final ChannelWrapper channelWrapper = new ChannelWrapper((byte)5);
        this.scope = scope;
        this.channel = channelWrapper;
        this.resultFlow = new FrameAwaiter(new DeferredProvider(this, (byte)15));
        this.lock = new Object();
        this.stateFlag = 5;
    }

    @Override
    public final Object fold(final TwoArgFunction twoArgFunction, final Object initial) {
        // Folds a single element: the function is applied once, to the initial value and this
        // holder.
        return twoArgFunction.invoke(initial, this);
    }

    @Override
    public final Element get(final Key key) {
        return ContextElements.get(this, key);
    }

    @Override
    public final Context2 minusKey(final Key key) {
        return ContextElements.minusKey(this, key);
    }

    public final void cancelJob() {
        // Because job is read under lock, a job stored under the same lock is either cancelled
        // here or not yet visible.
        synchronized (this.lock) {
            final NotificationManagerImpl job = this.job;
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override
    public final Context2 plus(final Context2 context2) {
        return ContextElements.plus(this, context2);
    }

    @Override
    public final Object collect(final ValueFunction valueFunction, final Continuation2 continuation2) {
        return this.resultFlow.collect(valueFunction, continuation2);
    }
}
