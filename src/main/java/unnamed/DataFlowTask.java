/*
 * Runs one DataRequest as a task. The constructor stores the request and logger, copies the
 * request's extras, reports the start to the logger, and then hands the request to the callback
 * together with a ReadyListener. Results pass through o21 helpers when read and when released.
 * Closing a task that has not finished reports the cancellation and cancels the request.
 */
package unnamed;

public final class DataFlowTask extends AbstractTask {
    public final CompositeLogger dispatcher;
    public final DataRequest request;

    public DataFlowTask(ImageRequestCallback callback, DataRequest request, CompositeLogger compositeLogger) {
        super();
        // A null callback fails here with a NullPointerException, before any field is set.
        callback.getClass();
        this.request = request;
        this.dispatcher = compositeLogger;
        MatrixTransformation.ensureInstance();
        this.extras = request.extras;
        MatrixTransformation.ensureInstance();
        compositeLogger.onRequestStart(request);
        MatrixTransformation.ensureInstance();
        callback.onRequestReady(new ReadyListener(this, (byte) 0), request);
    }

    @Override
    public final void releaseResult(Object obj) {
        o21.t((o21) obj);
    }

    @Override
    public final Object getResult() {
        return o21.s((o21) super.getResult());
    }

    @Override
    public final boolean close() {
        if (!super.close()) {
            return false;
        }
        // A task that has already finished closes without logging a cancellation or touching the
        // request.
        if (!isFinished()) {
            CompositeLogger compositeLogger = this.dispatcher;
            DataRequest dataRequest = this.request;
            compositeLogger.onRequestCancellation(dataRequest);
            dataRequest.cancel();
        }
        return true;
    }
}
