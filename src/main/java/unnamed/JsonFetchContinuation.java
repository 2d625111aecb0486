/*
 * Resumption frame for PalmistryCollector.collect. invokeSuspend stores the result, sets the sign
 * bit of label and re-enters collect with this continuation, which also carries the saved JSON
 * object.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonFetchContinuation extends Continuation2 {
    public JSONObject jsonObject;
    public final PalmistryCollector function;
    public int label;
    public Object result;

    public JsonFetchContinuation(PalmistryCollector palmistryCollector, Continuation continuation) {
        super(continuation);
        this.function = palmistryCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.function.collect(null, this);
    }
}
