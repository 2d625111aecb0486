package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.work.impl.WorkDatabase;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.activity.MainActivity;

import io.appmetrica.analytics.impl.F0;
import io.appmetrica.analytics.impl.L0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

/**
 * Runs one of several deferred jobs packed into four untyped slots. The kind value picks the job
 * and fixes what each slot must hold, so a slot of the wrong type only fails, with
 * ClassCastException, when the task runs.
 */
public final class DispatchTask2 implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds kind 9 from a section name, an action, a result sink and a callback. The owner
     * argument is not stored.
     */
    public DispatchTask2(ChatSyncTask owner, String sectionName, ActionFunction action, ItemList sink, CameraListCallback callback) {
        this.kind = (byte) 9;
        this.first = sectionName;
        this.second = action;
        this.third = sink;
        this.fourth = callback;
    }

    /**
     * The slot types must match the casts that run uses for this kind. Any kind with no matching
     * case, including negative bytes, runs the default branch.
     */
    public DispatchTask2(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CaptureCallbackHolder holder = (CaptureCallbackHolder) this.first;
                CameraCaptureSession session = (CameraCaptureSession) this.second;
                CaptureRequest request = (CaptureRequest) this.third;
                TotalCaptureResult result = (TotalCaptureResult) this.fourth;
                // Forwards the completed capture to the wrapped callback on whatever thread runs
                // this task.
                holder.callback.onCaptureCompleted(session, request, result);
                return;
            }
            case 1: {
                CaptureCallbackHolder holder = (CaptureCallbackHolder) this.first;
                CameraCaptureSession session = (CameraCaptureSession) this.second;
                CaptureRequest request = (CaptureRequest) this.third;
                CaptureFailure failure = (CaptureFailure) this.fourth;
                holder.callback.onCaptureFailed(session, request, failure);
                return;
            }
            case 2: {
                ServiceDependencies dependencies = (ServiceDependencies) this.first;
                TransportContext context = (TransportContext) this.second;
                String backendName = context.backendName;
                CompletionCallback callback = (CompletionCallback) this.third;
                EventPayload payload = (EventPayload) this.fourth;
                Logger logger = ServiceDependencies.LOGGER;
                // The callback is completed exactly once on every path: unknown backend, success,
                // or an exception from lookup, encoding or scheduling.
                try {
                    TransportEncoder encoder = dependencies.scheduler.lookup(backendName);
                    // An unknown backend is reported through the callback as
                    // IllegalArgumentException, not thrown to the caller.
                    if (encoder == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        callback.complete(new IllegalArgumentException(message));
                    } else {
                        EventPayload encoded = ((DefaultTransportEncoder) encoder).encode(payload);
                        // The encoded event is handed to the secondary store before success is
                        // reported, so complete(null) means scheduled, not delivered.
                        dependencies.secondaryStore.schedule(new OnModelBoundListener(dependencies, context, encoded, (byte) 1));
                        callback.complete(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.complete(e);
                }
                return;
            }
            case 3: {
                F0.a((F0) this.first, (String) this.second, (String) this.third, (String) this.fourth);
                return;
            }
            case 4: {
                ((ResourceLoader) this.first).load((BitmapLoader) this.second, (Executor) this.third, (ContextProvider) this.fourth);
                return;
            }
            case 5: {
                ListenerProxy proxy = (ListenerProxy) this.first;
                Runnable runnable = (Runnable) this.second;
                BillingProductType productType = (BillingProductType) this.third;
                ArrayList products = (ArrayList) this.fourth;
                // Does nothing while ListenerProxy is in the blocked set. Any Throwable below is
                // reported under that class and does not propagate.
                if (ReflectionGuard.blockedClasses.contains(ListenerProxy.class)) {
                    return;
                }

                try {
                    Class[] interfaces = new Class[1];
                    interfaces[0] = proxy.proxyInterface;
                    ClassLoader classLoader = interfaces[0].getClassLoader();
                    // A dynamic proxy implementing proxyInterface stands in for the listener, so
                    // the method can be invoked reflectively with no compile-time reference to
                    // that interface.
                    Object listener = Proxy.newProxyInstance(classLoader, interfaces, new ProxyHandler(proxy, runnable, (byte) 0));
                    Object[] args = new Object[]{proxy.resultMapper.map(productType, products), listener};
                    ReflectionInvoker.invoke(proxy.declaringClass, proxy.target(), proxy.method, args);
                } catch (Throwable t) {
                    ReflectionGuard.reportFailure(ListenerProxy.class, t);
                }
                return;
            }
            case 6: {
                CallbackProxy proxy = (CallbackProxy) this.first;
                Runnable runnable = (Runnable) this.second;
                BillingProductType productType = (BillingProductType) this.third;
                ArrayList products = (ArrayList) this.fourth;
                if (ReflectionGuard.blockedClasses.contains(CallbackProxy.class)) {
                    return;
                }

                try {
                    Class[] interfaces = new Class[1];
                    interfaces[0] = proxy.proxyInterface;
                    ClassLoader classLoader = interfaces[0].getClassLoader();
                    // Same as kind 5, except that when the mapped params are null the reflected
                    // call is skipped.
                    Object listener = Proxy.newProxyInstance(classLoader, interfaces, new ProxyHandler(proxy, new Object[]{runnable}, (byte) 1));
                    Object params = proxy.map(productType, products);
                    if (params != null) {
                        ReflectionInvoker.invoke(proxy.declaringClass, proxy.target(), proxy.method, new Object[]{params, listener});
                    }
                } catch (Throwable t) {
                    ReflectionGuard.reportFailure(CallbackProxy.class, t);
                }
                return;
            }
            case 7: {
                L0.a((L0) this.first, (String) this.second, (String) this.third, (PluginErrorDetails) this.fourth);
                return;
            }
            case 8: {
                HoroscopeScreenType screen = (HoroscopeScreenType) this.first;
                MainActivity activity = (MainActivity) this.second;
                Bundle extras = (Bundle) this.third;
                OrderedParams navigatorExtras = (OrderedParams) this.fourth;
                // The screen name is recorded before any check, so it is updated even when the
                // navigation below is refused.
                LoginConfig.currentScreenName = screen.name();
                NavController host = activity.getNavController();
                int destinationId = screen.destinationId;
                if (host == null) {
                    int logLevel = TimberSetup.LOG_LEVEL;
                    TaggedLogger logger = AppLog.navigation;
                    logger.setTag("NUMIA_NAVIGATOR");
                    logger.log(("navigateTo " + screen + " impossible as no navController").toString());
                    return;
                }

                NavDestination current = host.getCurrentDestination();
                // Navigating to the destination already on top is dropped, so the same screen is
                // not pushed twice.
                if (current != null && current.getId() == destinationId) {
                    int logLevel = TimberSetup.LOG_LEVEL;
                    TaggedLogger logger = AppLog.navigation;
                    logger.setTag("NUMIA_NAVIGATOR");
                    logger.log(("navigateTo " + screen + " impossible as there already").toString());
                    return;
                }

                // Calendars and daily horoscopes are not tracked. Other screens send their
                // lowercased enum name, the extras and has_sub.
                if (screen != HoroscopeScreenType.CALENDARS && screen != HoroscopeScreenType.DAILY_HOROSCOPES) {
                    TrackingScope scope = AppScope.getScope();
                    String eventName = screen.name().toLowerCase(Locale.ROOT);
                    LinkedHashMap params = SharedUtils.bundleToMap(extras);
                    BillingComponent billing = CursorUtils.billingComponent;
                    // A missing billingComponent ends this navigation with an exception before any
                    // animation or navigation happens.
                    if (billing == null) {
                        ObjectsUtil.throwUninitializedPropertyAccessException("billingComponent");
                        throw null;
                    }
                    Map subscription = Collections.singletonMap("has_sub", billing.getSubscriptionState().subscribed);
                    LinkedHashMap eventParams = MapUtils.plus(params, subscription);
                    Tracker.track(scope, new NumiaEvent(eventName, eventParams));
                }

                int exitAnim;
                int enterAnim;
                int popExitAnim;
                int popEnterAnim;
                // The choice depends on ordinal, so reordering HoroscopeScreenType constants
                // changes which screens get which animation. Ordinal 47 has none (-1), 49 slides
                // vertically, and all others slide horizontally.
                switch (screen.ordinal()) {
                    case 47:
                        enterAnim = -1;
                        exitAnim = -1;
                        popEnterAnim = -1;
                        popExitAnim = -1;
                        break;
                    case 49:
                        exitAnim = R.anim.motivation_slide_up;
                        popExitAnim = R.anim.motivation_slide_up;
                        enterAnim = R.anim.motivation_slide_down;
                        popEnterAnim = R.anim.motivation_slide_down;
                        break;
                    default:
                        exitAnim = R.anim.slide_out_left;
                        enterAnim = R.anim.slide_in_right;
                        popExitAnim = R.anim.slide_out_right;
                        popEnterAnim = R.anim.slide_in_left;
                        break;
                }

                int popUpTo;
                boolean popUpToInclusive;
                // HOME, TO_SPLASH and ONBOARDING pop the whole stack, root included, so back
                // cannot return to earlier screens. A value of -1 means nothing is popped.
                if (screen != HoroscopeScreenType.HOME && screen != HoroscopeScreenType.TO_SPLASH && screen != HoroscopeScreenType.ONBOARDING) {
                    popUpTo = -1;
                    popUpToInclusive = false;
                } else {
                    popUpTo = host.getGraph().getId();
                    popUpToInclusive = true;
                }

                NavOptions options = new NavOptions.Builder().setLaunchSingleTop(true)
                        .setPopUpTo(popUpTo, popUpToInclusive, false)
                        .setEnterAnim(enterAnim).setExitAnim(exitAnim)
                        .setPopEnterAnim(popEnterAnim).setPopExitAnim(popExitAnim).build();
                // An action on the current destination may map to a different target id and may
                // supply default arguments; the caller's extras override defaults with the same key.
                // An unknown target throws IllegalArgumentException.
                host.navigate(destinationId, extras, options);
                return;
            }
            case 9: {
                String sectionName = (String) this.first;
                ActionFunction action = (ActionFunction) this.second;
                ResultSink sink = (ItemList) this.third;
                CameraListCallback callback = (CameraListCallback) this.fourth;
                // The flag is read once, so beginSection and endSection stay paired even if
                // tracing is toggled during the action.
                boolean tracing = CursorColumnIndex.isEnabled();
                try {
                    if (tracing) {
                        Trace.beginSection(CursorColumnIndex.sectionName(sectionName));
                    }
                    // The sink and the callback receive the same outcome. A Throwable from the
                    // action is delivered as a TaskFailure and not rethrown.
                    try {
                        action.invoke();
                        TaskStatus status = PipelineHolder.completedStatus;
                        sink.accept(status);
                        callback.onSuccess(status);
                    } catch (Throwable t) {
                        sink.accept(new TaskFailure(t));
                        callback.onFailure(t);
                    }
                } finally {
                    if (tracing) {
                        Trace.endSection();
                    }
                }
                return;
            }
            case 10: {
                List tasks = (List) this.first;
                WorkConfig config = (WorkConfig) this.second;
                WorkScheduler scheduler = (WorkScheduler) this.third;
                WorkDatabase database = (WorkDatabase) this.fourth;
                // Every task gets the config's workSpecId as its run id before scheduling.
                for (WorkTask task : (List<WorkTask>) tasks) {
                    task.setRunId(config.workSpecId);
                }

                ScheduleRunner.schedule(scheduler, database, tasks);
                return;
            }
            case 11: {
                TextureViewPreview preview = (TextureViewPreview) this.first;
                Surface surface = (Surface) this.second;
                WeakResolvingFuture surfaceFuture = (WeakResolvingFuture) this.third;
                PreviewSurfaceRequest surfaceRequest = (PreviewSurfaceRequest) this.fourth;
                FeatureFlags.debug("TextureViewImpl", "Safe to release surface.");
                // The transform callback is cancelled before the surface is released.
                OnModelBoundListener transformCallback = preview.transformCallback;
                if (transformCallback != null) {
                    transformCallback.cancel();
                    preview.transformCallback = null;
                }

                surface.release();
                // The future and request are cleared only if they are still the ones this task
                // captured, so ones installed later are kept.
                if (preview.surfaceFuture == surfaceFuture) {
                    preview.surfaceFuture = null;
                }

                if (preview.surfaceRequest == surfaceRequest) {
                    preview.surfaceRequest = null;
                }

                return;
            }
            case 12: {
                Point2 holder = (Point2) this.first;
                String sessionId = (String) this.second;
                Map entries = (Map) this.third;
                List rollouts = (List) this.fourth;
                RolloutsPersistence persistence = (RolloutsPersistence) holder.persistence;
                AtomicMarkableReference reference = (AtomicMarkableReference) holder.reference;
                // Each part is written only when present. An empty map or list leaves its stored
                // data untouched.
                if ((String) reference.getReference() != null) {
                    persistence.setRolloutId(sessionId, (String) reference.getReference());
                }

                if (!entries.isEmpty()) {
                    persistence.putRolloutsMap(sessionId, entries, false);
                }

                if (!rollouts.isEmpty()) {
                    File file = persistence.fileStore.getFile(sessionId, "rollouts-state");
                    if (rollouts.isEmpty()) {
                        RolloutsPersistence.logFileError(file, "Rollout state is empty for session: " + sessionId);
                    } else {
                        BufferedWriter writer = null;
                        // On any write error the partial file is deleted. closeQuietly runs in
                        // every case, and the writer is still null if the stream never opened.
                        try {
                            String state = RolloutsPersistence.serialize(rollouts);
                            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), RolloutsPersistence.charset));
                            writer.write(state);
                            writer.flush();
                        } catch (Exception e) {
                            Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", e);
                            RolloutsPersistence.deleteFile(file);
                        } finally {
                            BaseTask.closeQuietly(writer, "Failed to close rollouts state file.");
                        }
                    }
                }

                return;
            }
            default: {
                JSONObject features = (JSONObject) this.first;
                String api = (String) this.second;
                ClassifierContext context = (ClassifierContext) this.third;
                String key = (String) this.fourth;
                if (ReflectionGuard.blockedClasses.contains(ClassifierContext.class)) {
                    return;
                }

                try {
                    // Exceptions here are ignored. Only other Throwables, such as Errors, reach
                    // the outer catch and are reported.
                    try {
                        // The same lowercased locale language feeds both the feature vector and
                        // the text input.
                        String language = LocaleUtils.languageOf(OpenIdConfig.current()).toLowerCase();
                        float[] vector = FeatureExtractor.extractFeatures(language, features);
                        String input = FeatureExtractor.buildTextInput(api, context.modelPath, language);
                        // With no vector or no labels nothing is recorded.
                        if (vector != null) {
                            String[] labels = Classifier.classify(2, new float[][]{vector}, new String[]{input});
                            if (labels != null) {
                                String label = labels[0];
                                ResultRecorder.record(key, label);
                                // The label is always stored under the key. Only labels other than
                                // "other" are recorded as matches.
                                if (!ObjectsUtil.areEqual(label, "other")) {
                                    HashSet pending = ClassifierContext.pending;
                                    LoginConfig.recordMatch(label, api, vector);
                                }
                            }
                        }
                    } catch (Exception ignored) {
                        // Classification failures are ignored.
                    }
                } catch (Throwable t) {
                    ReflectionGuard.reportFailure(ClassifierContext.class, t);
                }

                return;
            }
        }
    }
}
