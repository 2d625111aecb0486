/*
 * Turns the platform MeasurementManager's callback-based calls into suspending functions. For a
 * call, the static Impl method wraps the caller's continuation, made interceptable, in a
 * NotificationManagerImpl, gives it to the platform through a ContinuationCallback, and returns
 * getResult. That result is the suspended marker while the callback is still pending. The instance
 * methods only forward to the static Impl versions, passing this as the wrapper. runWithContext
 * runs a ContextCoroutine through FeatureFlags.call instead of calling the platform.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public abstract class MeasurementManagerImplCommon extends AppStateHolder {
    /**
     * Set once in the constructor; every platform call made by the Impl methods goes through it.
     */
    public final MeasurementManager measurementManager;

    public MeasurementManagerImplCommon(MeasurementManager measurementManager) {
        this.measurementManager = measurementManager;
    }

    public static Object deleteRegistrationsImpl(MeasurementManagerImplCommon measurementManagerWrapper, DeletionRequest deletionRequest, Continuation<? super Unit> continuation) {
        NotificationManagerImpl notificationManagerImpl = new NotificationManagerImpl(1, ContextResolver.intercepted(continuation));
        notificationManagerImpl.initCancellability();
        MeasurementManager measurementManager = measurementManagerWrapper.measurementManager;
        throw null;
    }

    public static Object getMeasurementApiStatusImpl(MeasurementManagerImplCommon measurementManagerWrapper, Continuation<? super Integer> continuation) {
        NotificationManagerImpl notificationManagerImpl = new NotificationManagerImpl(1, ContextResolver.intercepted(continuation));
        // Made cancellable before the platform call, so the wrapper is ready by the time
        // ContinuationCallback resumes it.
        notificationManagerImpl.initCancellability();
        MeasurementManager measurementManager = measurementManagerWrapper.measurementManager;
        // KindedCallback goes where the platform expects an executor, and the status integer the
        // platform delivers becomes the result of this continuation.
        measurementManager.getMeasurementApiStatus(new KindedCallback((byte) 2), new ContinuationCallback(notificationManagerImpl));
        // Returned unchanged: either the suspended marker, which makes the caller wait for the
        // callback, or the status itself.
        Object result = notificationManagerImpl.getResult();
        return result;
    }

    public static Object runWithContextImpl(MeasurementManagerImplCommon measurementManagerWrapper, RunRequest request, Continuation<? super Unit> continuation) {
        Object call = FeatureFlags.call(new ContextCoroutine(measurementManagerWrapper, (Continuation) null, (byte) 22), continuation);
        // The marker is passed on so the caller suspends; any finished result is replaced by Unit
        // because callers wait only for completion.
        return call == CoroutineSingletons.COROUTINE_SUSPENDED ? call : Unit.INSTANCE;
    }

    public static Object registerSourceImpl(MeasurementManagerImplCommon measurementManagerWrapper, Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
        NotificationManagerImpl notificationManagerImpl = new NotificationManagerImpl(1, ContextResolver.intercepted(continuation));
        notificationManagerImpl.initCancellability();
        MeasurementManager measurementManager = measurementManagerWrapper.measurementManager;
        // The value delivered by the callback is discarded, and only whether the call is still
        // pending matters to what is returned.
        measurementManager.registerSource(uri, inputEvent, new KindedCallback((byte) 2), new ContinuationCallback(notificationManagerImpl));
        Object result = notificationManagerImpl.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A call that has already completed returns Unit.INSTANCE, and a pending one returns the
        // marker so the caller suspends.
        return result == coroutineSingletons ? result : Unit.INSTANCE;
    }

    public static Object registerTriggerImpl(MeasurementManagerImplCommon measurementManagerWrapper, Uri uri, Continuation<? super Unit> continuation) {
        NotificationManagerImpl notificationManagerImpl = new NotificationManagerImpl(1, ContextResolver.intercepted(continuation));
        notificationManagerImpl.initCancellability();
        MeasurementManager measurementManager = measurementManagerWrapper.measurementManager;
        // Same flow as registerSource, but without an input event.
        measurementManager.registerTrigger(uri, new KindedCallback((byte) 2), new ContinuationCallback(notificationManagerImpl));
        Object result = notificationManagerImpl.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result == coroutineSingletons ? result : Unit.INSTANCE;
    }

    public static Object registerWebSourceImpl(MeasurementManagerImplCommon measurementManagerWrapper, WebSourceRequest request, Continuation<? super Unit> continuation) {
        NotificationManagerImpl notificationManagerImpl = new NotificationManagerImpl(1, ContextResolver.intercepted(continuation));
        notificationManagerImpl.initCancellability();
        MeasurementManager measurementManager = measurementManagerWrapper.measurementManager;
        throw null;
    }

    public static Object registerWebTriggerImpl(MeasurementManagerImplCommon measurementManagerWrapper, WebTriggerRequest request, Continuation<? super Unit> continuation) {
        NotificationManagerImpl notificationManagerImpl = new NotificationManagerImpl(1, ContextResolver.intercepted(continuation));
        notificationManagerImpl.initCancellability();
        MeasurementManager measurementManager = measurementManagerWrapper.measurementManager;
        throw null;
    }

    /**
     * This and the next three methods forward to the static Impl versions with this as the
     * wrapper.
     */
    public Object deleteRegistrations(DeletionRequest deletionRequest, Continuation<? super Unit> continuation) {
        return deleteRegistrationsImpl(this, deletionRequest, continuation);
    }

    public Object runWithContext(RunRequest request, Continuation<? super Unit> continuation) {
        return runWithContextImpl(this, request, continuation);
    }

    public Object registerWebSource(WebSourceRequest request, Continuation<? super Unit> continuation) {
        return registerWebSourceImpl(this, request, continuation);
    }

    public Object registerWebTrigger(WebTriggerRequest request, Continuation<? super Unit> continuation) {
        return registerWebTriggerImpl(this, request, continuation);
    }

    /**
     * These three overrides satisfy AppStateHolder's suspending signatures by delegating the same
     * way.
     */
    @Override
    public Object getMeasurementApiStatus(Continuation<? super Integer> continuation) {
        return getMeasurementApiStatusImpl(this, continuation);
    }

    @Override
    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
        return registerSourceImpl(this, uri, inputEvent, continuation);
    }

    @Override
    public Object registerTrigger(Uri uri, Continuation<? super Unit> continuation) {
        return registerTriggerImpl(this, uri, continuation);
    }
}
