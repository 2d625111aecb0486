/*
 * Holds the suspended state of a refreshing request handler's refresh call. When resumed, it
 * stores the result, sets the sign bit of its label, and calls refresh again, passing itself as
 * the continuation.
 */
package unnamed;

import com.tellenex.network.model.DataResponse;

public final class ResponseContinuation extends Continuation2 {
    public Object result;
    public int label;
    public DataResponse response;
    public final RefreshingRequestHandler handler;

    public ResponseContinuation(RefreshingRequestHandler refreshingRequestHandler, Continuation2 continuation) {
        super(continuation);
        this.handler = refreshingRequestHandler;
    }

    @Override // unnamed.Continuation2
    public final Object resumeWith(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.handler.refresh(null, this);
    }
}
