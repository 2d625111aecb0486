/*
 * Continuation that saves the resumed result, sets the sign bit of label and re-enters its owner's
 * resume with itself; label, upstream and it are fields the owner keeps between calls.
 */
package unnamed;

import java.util.Iterator;

public final class ResumableContinuation2 extends BaseContinuation {

    public ResumableContinuation2(SuspendingProducer owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }

    public int label;
    public SequenceSource upstream;
    public final SuspendingProducer owner;

    public Object result;
    public Iterator it;
}
