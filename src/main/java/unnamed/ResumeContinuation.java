/*
 * Continuation for a suspending call on SuspendOwner: on resume it stores the result, sets the
 * sign bit of label to mark re-entry, and calls owner.resume again with this same object.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2 {
    public Mutex completion;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public ResumeContinuation(SuspendOwner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
