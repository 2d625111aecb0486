/*
 * Fans out each request and stage lifecycle event to two listeners: first an optional
 * RequestCallbacks that receives fields unpacked from the RequestContext, then a
 * RequestStageListener that receives the context itself. The first listener is skipped when null.
 * The second is called without a check, so it must be non-null. Request-level events read the two
 * *Ref fields and stage-level events read the other two, but the constructor stores the same pair
 * in both, so every event reaches the same two objects. needsExtraData is the one method that
 * combines the two answers instead of just forwarding.
 */
package unnamed;

import java.util.Map;

public final class CompositeLogger implements RequestEventListener, ProducerEventListener {
    public final RequestCallbacks primaryListener;
    public final RequestStageListener fallbackListener;
    public final RequestCallbacks primaryListenerRef;
    public final RequestStageListener fallbackListenerRef;

    public CompositeLogger(RequestCallbacks requestCallbacks, RequestStageListener requestStageListener) {
        this.primaryListener = requestCallbacks;
        this.fallbackListener = requestStageListener;
        this.primaryListenerRef = requestCallbacks;
        this.fallbackListenerRef = requestStageListener;
    }

    @Override
    public final void onRequestSucceeded(RequestContext requestContext) {
        // getClass() serves only as a null check: a null context throws NullPointerException
        // before either listener is called.
        requestContext.getClass();
        RequestCallbacks requestCallbacks = this.primaryListenerRef;
        if (requestCallbacks != null) {
            // Only request-level callbacks get the request object and the prefetch flag;
            // stage-level callbacks get just the request id and stage name.
            requestCallbacks.requestSucceeded(requestContext.request, requestContext.requestId, requestContext.isPrefetchRequest());
        }
        // The stage listener always runs after the callbacks object, so it sees each event second.
        this.fallbackListenerRef.onRequestSucceeded(requestContext);
    }

    @Override
    public final void onStageStarted(RequestContext requestContext, String str) {
        requestContext.getClass();
        RequestCallbacks requestCallbacks = this.primaryListener;
        if (requestCallbacks != null) {
            requestCallbacks.stageStarted(requestContext.requestId, str);
        }
        this.fallbackListener.onStageStarted(requestContext, str);
    }

    @Override
    public final void onStageCancelled(RequestContext requestContext, String str) {
        requestContext.getClass();
        RequestCallbacks requestCallbacks = this.primaryListener;
        if (requestCallbacks != null) {
            requestCallbacks.stageCancelled(requestContext.requestId, str);
        }
        this.fallbackListener.onStageCancelled(requestContext, str);
    }

    @Override
    public final void onStageFailed(RequestContext requestContext, String str, Throwable th, Map map) {
        requestContext.getClass();
        RequestCallbacks requestCallbacks = this.primaryListener;
        if (requestCallbacks != null) {
            requestCallbacks.stageFailed(requestContext.requestId, str, th, map);
        }
        this.fallbackListener.onStageFailed(requestContext, str, th, map);
    }

    @Override
    public final void onRequestStarted(RequestContext requestContext) {
        RequestCallbacks requestCallbacks = this.primaryListenerRef;
        if (requestCallbacks != null) {
            requestCallbacks.requestStarted(requestContext.request, requestContext.callerContext, requestContext.requestId, requestContext.isPrefetchRequest());
        }
        this.fallbackListenerRef.onRequestStarted(requestContext);
    }

    @Override
    public final boolean needsExtraData(RequestContext requestContext, String str) {
        Boolean bool;
        requestContext.getClass();
        RequestCallbacks requestCallbacks = this.primaryListener;
        if (requestCallbacks != null) {
            bool = requestCallbacks.needsExtraData(requestContext.requestId);
        } else {
            bool = null;
        }
        if (!ObjectsUtil.areEqual(bool, Boolean.TRUE)) {
            bool = this.fallbackListener.needsExtraData(requestContext, str);
        }
        // A remaining null is mapped to false instead of being unboxed, which would throw.
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    @Override
    public final void onStageFinished(RequestContext requestContext, String str, Map map) {
        requestContext.getClass();
        RequestCallbacks requestCallbacks = this.primaryListener;
        if (requestCallbacks != null) {
            requestCallbacks.stageFinished(requestContext.requestId, str, map);
        }
        this.fallbackListener.onStageFinished(requestContext, str, map);
    }

    @Override
    public final void onFinalStageReached(RequestContext requestContext, String str, boolean z) {
        requestContext.getClass();
        RequestCallbacks requestCallbacks = this.primaryListener;
        if (requestCallbacks != null) {
            requestCallbacks.finalStageReached(requestContext.requestId, str, z);
        }
        this.fallbackListener.onFinalStageReached(requestContext, str, z);
    }

    @Override
    public final void onRequestFailed(RequestContext requestContext, Throwable th) {
        requestContext.getClass();
        RequestCallbacks requestCallbacks = this.primaryListenerRef;
        if (requestCallbacks != null) {
            requestCallbacks.requestFailed(requestContext.request, requestContext.requestId, th, requestContext.isPrefetchRequest());
        }
        this.fallbackListenerRef.onRequestFailed(requestContext, th);
    }

    @Override
    public final void onRequestCancelled(RequestContext requestContext) {
        requestContext.getClass();
        RequestCallbacks requestCallbacks = this.primaryListenerRef;
        if (requestCallbacks != null) {
            requestCallbacks.requestCancelled(requestContext.requestId);
        }
        this.fallbackListenerRef.onRequestCancelled(requestContext);
    }

    @Override
    public final void onRequestUpdated(RequestContext requestContext) {
        requestContext.getClass();
        RequestCallbacks requestCallbacks = this.primaryListener;
        if (requestCallbacks != null) {
            requestCallbacks.requestUpdated(requestContext.requestId);
        }
        this.fallbackListener.onRequestUpdated(requestContext);
    }
}
