/*
 * Carries a suspended ContextHost.process call. resumeWith keeps the result, sets the sign bit of
 * label and re-enters process with this object, which holds the context and the step state.
 */
package unnamed;

import android.content.Context;

public final class ContextContinuation extends Continuation2 {
    public Context context;
    public Object value;
    public int label;
    public final ContextHost host;

    public ContextContinuation(ContextHost contextHost, Continuation2 continuation) {
        super(continuation);
        this.host = contextHost;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.host.process(null, null, this);
    }
}
