/*
 * Keeps the suspended state of CacheRepository.handleError. On resumption it records the result,
 * sets the sign bit of labelBits, and calls handleError again with null arguments and itself.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonLoadContinuation extends Continuation2 {
    public Object result;
    public int labelBits;

    public CacheRepository helper;
    public JSONObject json;
    public LuckyHolder config;

    public JsonLoadContinuation(Resumable completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return CacheRepository.handleError(null, null, null, this);
    }
}
