/*
 * Stores a resumed result and passes itself back into JsonLoader.load. The loader also receives
 * the extra fields for its own use.
 */
package unnamed;

import org.json.JSONObject;

public final class SuspendContinuation extends ContinuationBase {
    public Object input;
    public int resultCount;
    public JSONObject json;
    public int stateBits;
    public final JsonLoader owner;

    public SuspendContinuation(JsonLoader loader, ContinuationBase completion) {
        super(completion);
        this.owner = loader;
    }

    @Override
    public final Object resume(Object result) {
        this.input = result;
        // Sets the highest bit of stateBits before owner.load is re-entered.
        this.stateBits |= 0x80000000;
        return this.owner.load(this);
    }
}
