/*
 * Holds the paused state of SuspendingSource.fetch. When resumed, it stores the incoming value and
 * calls fetch again, passing itself.
 */
package unnamed;

import org.json.JSONObject;

/**
 * {@link SuspendingSource#fetch} 호출의 중단 상태를 보관하는 continuation.
 */
public final class SuspendingContinuation5 extends Continuation2 {
    public JSONObject json;
    public Object result;
    public int label;
    public final SuspendingSource owner;

    public SuspendingContinuation5(SuspendingSource um, Continuation re) {
        super(re);
        this.owner = um;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;

        // Sets the sign bit of label and keeps its lower bits.
        label |= (int) 0x80000000L;
        return owner.fetch(null, this);
    }
}
