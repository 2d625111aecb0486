/*
 * Keeps state for ItemProcessor.processAll across a suspension, including the iterator; on resume,
 * invokeSuspend stores the result, sets the resumed bit and calls processAll again with this
 * continuation.
 */
package unnamed;

import java.util.Iterator;

public final class OwnerContinuation extends Continuation2 {
    public String name;
    public final ItemProcessor owner;
    public ItemSource source;
    public Iterator iterator;
    public ItemListener listener;
    public Object result;
    public int stateBits;

    public OwnerContinuation(ItemProcessor processor, Continuation2 continuation) {
        super(continuation);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Mark the continuation as resumed before re-entering the suspending call.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.processAll(null, null, this);
    }
}
