/*
 * A single Runnable whose byte kind selects one of thirteen task bodies. The four Object fields
 * carry that body's arguments and are cast back to the needed types only when run() executes, so a
 * wrong argument surfaces as a ClassCastException on the running thread rather than at
 * construction. The bodies forward camera capture results and failures to a wrapped callback,
 * schedule an encoded event on a transport backend, invoke billing methods through dynamic
 * proxies, and run a traced step that reports to a sink and a callback. They also schedule work
 * under a shared run id, release a preview surface, persist rollout state for a session, and
 * classify features on the device.
 */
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
 * Library tasks that R8 merged into ScreenNavigationTask and that no code in the app constructs: camera2
 * capture-callback forwarding, the Firebase transport scheduler, AppMetrica's plugin error
 * reporting, the Facebook SDK's billing-listener proxies and on-device classifier, a traced
 * pipeline step, WorkManager scheduling, CameraX's TextureView surface release and Crashlytics'
 * rollouts persistence. Each kind's lines are moved here unchanged from ScreenNavigationTask; this class
 * stays out of the build.
 */
public final class MergedLibraryTasks implements Runnable {

    /**
     * Picks the body that run() executes; the five-argument constructor always sets it to 9.
     */
    public final byte kind;
    /**
     * What first to fourth mean depends on kind; each body names and casts them at its top.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The arguments come first and the kind last; the caller must pass objects matching the types
     * that kind's body casts them to.
     */
    public MergedLibraryTasks(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // Kinds 0 to 7 and 9 to 12 have their own bodies; 8 and every other value run runDefault,
        // the classifier task.
        switch (this.kind) {
            case 0:
                runKind0();
                return;
            case 1:
                runKind1();
                return;
            case 2:
                runKind2();
                return;
            case 3:
                runKind3();
                return;
            case 4:
                runKind4();
                return;
            case 5:
                runKind5();
                return;
            case 6:
                runKind6();
                return;
            case 7:
                runKind7();
                return;
            case 9:
                runKind9();
                return;
            case 10:
                runKind10();
                return;
            case 11:
                runKind11();
                return;
            case 12:
                runKind12();
                return;
            default:
                runDefault();
        }
    }

    private void runKind0() {
                CaptureCallbackHolder holder = (CaptureCallbackHolder) this.first;
                CameraCaptureSession session = (CameraCaptureSession) this.second;
                CaptureRequest request = (CaptureRequest) this.third;
                TotalCaptureResult result = (TotalCaptureResult) this.fourth;
                // Runs the capture-completed callback with the exact session, request and result
                // captured when the task was made, on whichever thread runs this task.
                holder.callback.onCaptureCompleted(session, request, result);
                return;
    }

    private void runKind1() {
                CaptureCallbackHolder holder = (CaptureCallbackHolder) this.first;
                CameraCaptureSession session = (CameraCaptureSession) this.second;
                CaptureRequest request = (CaptureRequest) this.third;
                CaptureFailure failure = (CaptureFailure) this.fourth;
                // The same forwarding as kind 0, for a failed capture, with the CaptureFailure
                // held in fourth.
                holder.callback.onCaptureFailed(session, request, failure);
                return;
    }

    private void runKind2() {
                ServiceDependencies dependencies = (ServiceDependencies) this.first;
                TransportContext context = (TransportContext) this.second;
                String backendName = context.backendName;
                CompletionCallback callback = (CompletionCallback) this.third;
                EventPayload payload = (EventPayload) this.fourth;
                Logger logger = ServiceDependencies.LOGGER;
                try {
                    // An unknown backend name is not thrown: it is logged and handed to the
                    // callback as an IllegalArgumentException.
                    TransportEncoder encoder = dependencies.scheduler.lookup(backendName);
                    if (encoder == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        callback.complete(new IllegalArgumentException(message));
                    } else {
                        EventPayload encoded = ((DefaultTransportEncoder) encoder).encode(payload);
                        // The encoded payload is passed on as kind 1 of OnModelBoundListener, and
                        // the callback reports success (null) once the schedule call returns.
                        dependencies.secondaryStore.schedule(new OnModelBoundListener(dependencies, context, encoded, (byte) 1));
                        callback.complete(null);
                    }
                } catch (Exception e) {
                    // An exception from lookup, encoding or scheduling goes to the callback
                    // instead of escaping run().
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.complete(e);
                }
                return;
    }

    private void runKind3() {
                // The fields are passed in their stored order; nothing is checked or caught here,
                // so an exception from the call leaves run().
                F0.a((F0) this.first, (String) this.second, (String) this.third, (String) this.fourth);
                return;
    }

    /**
     * The loader call is the whole task, with the executor and context provider taken from third
     * and fourth.
     */
    private void runKind4() {
                ((ResourceLoader) this.first).load((BitmapLoader) this.second, (Executor) this.third, (ContextProvider) this.fourth);
                return;
    }

    private void runKind5() {
                ListenerProxy proxy = (ListenerProxy) this.first;
                Runnable runnable = (Runnable) this.second;
                BillingProductType productType = (BillingProductType) this.third;
                ArrayList products = (ArrayList) this.fourth;
                // If the class is in the blocked set, the call is skipped entirely and nothing is
                // reported.
                if (ReflectionGuard.blockedClasses.contains(ListenerProxy.class)) {
                    return;
                }

                try {
                    Class[] interfaces = new Class[1];
                    interfaces[0] = proxy.proxyInterface;
                    // Using the interface's own class loader guarantees the interface is visible
                    // to it, which Proxy.newProxyInstance requires.
                    ClassLoader classLoader = interfaces[0].getClassLoader();
                    Object listener = Proxy.newProxyInstance(classLoader, interfaces, new ProxyHandler(proxy, runnable, (byte) 0));
                    Object[] args = new Object[]{proxy.resultMapper.map(productType, products), listener};
                    // The reflected method receives two arguments: the mapped product query and
                    // the proxy as its listener.
                    ReflectionInvoker.invoke(proxy.declaringClass, proxy.target(), proxy.method, args);
                } catch (Throwable t) {
                    // Any Throwable, including reflection errors, is reported against
                    // ListenerProxy.class instead of being rethrown.
                    ReflectionGuard.reportFailure(ListenerProxy.class, t);
                }
                return;
    }

    private void runKind6() {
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
                    // Unlike kind 5, the handler gets the runnable wrapped in an Object array and
                    // uses handler kind 1.
                    Object listener = Proxy.newProxyInstance(classLoader, interfaces, new ProxyHandler(proxy, new Object[]{runnable}, (byte) 1));
                    Object params = proxy.map(productType, products);
                    // A null mapping result means nothing is invoked and nothing is reported.
                    if (params != null) {
                        ReflectionInvoker.invoke(proxy.declaringClass, proxy.target(), proxy.method, new Object[]{params, listener});
                    }
                } catch (Throwable t) {
                    ReflectionGuard.reportFailure(CallbackProxy.class, t);
                }
                return;
    }

    private void runKind7() {
                // Works like kind 3, with a PluginErrorDetails in fourth and no exception
                // handling.
                L0.a((L0) this.first, (String) this.second, (String) this.third, (PluginErrorDetails) this.fourth);
                return;
    }

    private void runKind9() {
                String sectionName = (String) this.first;
                ActionFunction action = (ActionFunction) this.second;
                ResultSink sink = (ItemList) this.third;
                CameraListCallback callback = (CameraListCallback) this.fourth;
                // Tracing is read once so the begin and end calls stay paired even if tracing is
                // switched on or off during the step.
                boolean tracing = CursorColumnIndex.isEnabled();
                try {
                    if (tracing) {
                        Trace.beginSection(CursorColumnIndex.sectionName(sectionName));
                    }
                    try {
                        // If the action throws, both the sink and the callback receive a failure;
                        // a normal return sends both the shared completed status, sink first.
                        action.invoke();
                        TaskStatus status = PipelineHolder.completedStatus;
                        sink.accept(status);
                        callback.onSuccess(status);
                    } catch (Throwable t) {
                        sink.accept(new TaskFailure(t));
                        callback.onFailure(t);
                    }
                } finally {
                    // endSection runs in finally, so a section opened above is closed however the
                    // step ends.
                    if (tracing) {
                        Trace.endSection();
                    }
                }
                return;
    }

    private void runKind10() {
                List tasks = (List) this.first;
                WorkConfig config = (WorkConfig) this.second;
                WorkScheduler scheduler = (WorkScheduler) this.third;
                WorkDatabase database = (WorkDatabase) this.fourth;
                for (WorkTask task : (List<WorkTask>) tasks) {
                    // Every task is stamped with the same workSpecId before any is scheduled, so
                    // all of them carry config's id when ScheduleRunner sees them.
                    task.setRunId(config.workSpecId);
                }

                ScheduleRunner.schedule(scheduler, database, tasks);
                return;
    }

    private void runKind11() {
                TextureViewPreview preview = (TextureViewPreview) this.first;
                Surface surface = (Surface) this.second;
                WeakResolvingFuture surfaceFuture = (WeakResolvingFuture) this.third;
                PreviewSurfaceRequest surfaceRequest = (PreviewSurfaceRequest) this.fourth;
                FeatureFlags.debug("TextureViewImpl", "Safe to release surface.");
                OnModelBoundListener transformCallback = preview.transformCallback;
                // A pending transform callback is cancelled and cleared before the surface it
                // would use is released.
                if (transformCallback != null) {
                    transformCallback.cancel();
                    preview.transformCallback = null;
                }

                surface.release();
                // The preview's future and request are cleared only if they are still the ones
                // this task captured; a newer request set in the meantime is left alone.
                if (preview.surfaceFuture == surfaceFuture) {
                    preview.surfaceFuture = null;
                }

                if (preview.surfaceRequest == surfaceRequest) {
                    preview.surfaceRequest = null;
                }

                return;
    }

    private void runKind12() {
                Point2 holder = (Point2) this.first;
                String sessionId = (String) this.second;
                Map entries = (Map) this.third;
                List rollouts = (List) this.fourth;
                RolloutsPersistence persistence = (RolloutsPersistence) holder.persistence;
                AtomicMarkableReference reference = (AtomicMarkableReference) holder.reference;
                if ((String) reference.getReference() != null) {
                    persistence.setRolloutId(sessionId, (String) reference.getReference());
                }

                // Empty maps and lists skip their writes, so files for the session are not touched
                // for them.
                if (!entries.isEmpty()) {
                    persistence.putRolloutsMap(sessionId, entries, false);
                }

                if (!rollouts.isEmpty()) {
                    File file = persistence.fileStore.getFile(sessionId, "rollouts-state");
                    if (rollouts.isEmpty()) {
                        RolloutsPersistence.logFileError(file, "Rollout state is empty for session: " + sessionId);
                    } else {
                        BufferedWriter writer = null;
                        // Any failure while serializing or writing deletes the rollouts-state
                        // file, and the writer is closed quietly either way.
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

    private void runDefault() {
                JSONObject features = (JSONObject) this.first;
                String api = (String) this.second;
                ClassifierContext context = (ClassifierContext) this.third;
                String key = (String) this.fourth;
                // A blocked class means the classification is skipped and nothing is recorded.
                if (ReflectionGuard.blockedClasses.contains(ClassifierContext.class)) {
                    return;
                }

                try {
                    try {
                        // The language is lower-cased before it feeds both the feature vector and
                        // the text input.
                        String language = LocaleUtils.languageOf(OpenIdConfig.current()).toLowerCase();
                        float[] vector = FeatureExtractor.extractFeatures(language, features);
                        String input = FeatureExtractor.buildTextInput(api, context.modelPath, language);
                        // A null feature vector or a null label array ends the task with nothing
                        // recorded.
                        if (vector != null) {
                            String[] labels = Classifier.classify(2, new float[][]{vector}, new String[]{input});
                            if (labels != null) {
                                String label = labels[0];
                                // The first label is always recorded under key; only a label other
                                // than "other" is also passed on with the api and the vector.
                                ResultRecorder.record(key, label);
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
                    // The inner catch swallows Exceptions, so only Errors and other non-Exception
                    // Throwables are reported here.
                    ReflectionGuard.reportFailure(ClassifierContext.class, t);
                }

                return;
    }

    /**
     * Fixes the kind at 9 and stores the section name, action, sink and callback in the slots
     * runKind9 reads them from.
     */
    public MergedLibraryTasks(ChatSyncTask owner, String sectionName, ActionFunction action, ItemList sink, CameraListCallback callback) {
        this.kind = (byte) 9;
        this.first = sectionName;
        this.second = action;
        this.third = sink;
        this.fourth = callback;
    }
}
