/*
 * Resumption frame for CollectingFlow.collect: invokeSuspend stores the incoming result, sets the
 * sign bit of resultFlags and calls collect again with a null collector and itself.
 */
package unnamed;

public final class FlowCollectContinuation extends ContinuationBase
{
    public final CollectingFlow owner;
    public Object value;
    public TarotCard collector;
    public int resultFlags;
    
    public FlowCollectContinuation(final CollectingFlow owner, final ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.value = o;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
