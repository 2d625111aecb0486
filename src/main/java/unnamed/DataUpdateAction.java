/*
 * A collector callback on CompatibilityViewModel whose kind decides how an emitted value is
 * handled. Kinds 0 and 1 copy the CompatibilityUiState held in resultFlow with a new MessageInput
 * or a new list, then post the copy back. Other kinds pass a JSONObject to handleResponse and
 * forward any suspension marker.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class DataUpdateAction implements dq2 {
    public final byte kind;
    public final CompatibilityViewModel handler;

    public DataUpdateAction(CompatibilityViewModel handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object f(Object o, re1 continuation) {
        byte kind = this.kind;
        CompatibilityUiState fallback = null;
        Object unit = cd8.a;
        CompatibilityViewModel handler = this.handler;
        switch (kind) {
            case 0:
                {
                    MessageInput input = (MessageInput) o;
                    zo4 event = handler.resultFlow;
                    CompatibilityUiState current = (CompatibilityUiState) event.d();
                    // When resultFlow holds no state, null is posted. The final argument 5, or 6
                    // in the next case, goes to copyWith together with the replaced field.
                    event.k(current != null ? CompatibilityUiState.copyWith(current, null, input, null, 5) : fallback);
                    return unit;
                }
            case 1:
                {
                    List list = (List) o;
                    zo4 event = handler.resultFlow;
                    CompatibilityUiState current = (CompatibilityUiState) event.d();
                    event.k(current != null ? CompatibilityUiState.copyWith(current, list, null, null, 6) : fallback);
                    return unit;
                }
            default:
                {
                    Object result = handler.handleResponse((JSONObject) o, continuation);
                    // COROUTINE_SUSPENDED passes through so that the caller suspends; any
                    // completed result is replaced by cd8.a.
                    return result == mg1.COROUTINE_SUSPENDED ? result : unit;
                }
        }
    }
}
