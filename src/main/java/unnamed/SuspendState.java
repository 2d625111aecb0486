/*
 * Resume state for FontListLoader.load, keeping the list, count, index and current font between
 * suspensions. resumeWithResult stores the incoming result, sets the sign bit of suspendFlags, and
 * re-enters load with this same object.
 */
package unnamed;

import java.util.List;

public final class SuspendState  extends Continuation2 {
    public TypefaceSpec currentStep;
    public final FontListLoader owner;
    public  List pendingList;
    public  int count;
    public  int index;
    public Object resultValue;
    public   int suspendFlags;

    @Override
    public final Object resumeWithResult(Object result) {
        this.resultValue = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }

    public SuspendState(FontListLoader owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }
}
