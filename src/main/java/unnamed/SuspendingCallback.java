/*
 * Continuation frame handed to SuspendFunction.resume, holding a JSON payload, the last resumed
 * value and an int state word.
 */
package unnamed;

import org.json.JSONObject;

public final class SuspendingCallback extends Continuation2 {
    public JSONObject payload;
    public Object result;
    public int state;
    public final SuspendFunction owner;

    public SuspendingCallback(SuspendFunction owner, ContinuationHandle continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state, keeps its lower bits, and then passes this frame back to
        // owner.resume with null as the first argument.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
