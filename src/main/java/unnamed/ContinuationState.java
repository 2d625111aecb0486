/*
 * Holds working state for CacheRepository.emitCachedOrRemote between calls.
 */
package unnamed;

import org.json.JSONObject;

public final class ContinuationState extends te1 {
    public Object result;
    public int resultState;
    public CacheRepository repository;
    public JSONObject json;
    public LuckyHolder key;

    public ContinuationState(re1 completion) {
        super(completion);
    }

    @Override
    public final Object l(Object obj) {
        // Records the incoming value and sets the sign bit of resultState, then re-enters with
        // null arguments because the state lives in this object.
        this.result = obj;
        this.resultState = this.resultState | Integer.MIN_VALUE;
        return CacheRepository.emitCachedOrRemote(null, null, null, this);
    }
}
