/*
 * A single deferred action whose behaviour is picked by kind, with up to four untyped operands
 * whose meaning depends on that kind. invoke switches on kind: 0 assembles a camera app component,
 * 1 creates the camera pipeline, 2 builds a notification text, 3 runs a callback and then a
 * two-argument function, and any other value moves a work item to the foreground. The two typed
 * constructors fix kind 1 and 4 and put their arguments in the slots invoke reads for those kinds;
 * with the generic constructor, placing them correctly is left to the caller.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

import com.tellenex.numerology2.localnotifications.workers.LocalPushWork;

import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class DeferredInitTask implements ActionFunction {
    /**
     * Chooses the branch in invoke; every value other than 0 to 3 takes the foreground branch.
     */
    public final byte kind;
    public final Object operand1;
    public final Object operand2;
    public final Object operand3;
    public final Object operand4;

    /**
     * Fills the slots case 1 reads: context in operand1, threads in operand2, settings in
     * operand3, scope in operand4.
     */
    public DeferredInitTask(CameraPipeSettings pipeSettings, Context context, CameraThreads threads, CameraScope scope) {
        this.kind = (byte) 1;
        this.operand3 = pipeSettings;
        this.operand1 = context;
        this.operand2 = threads;
        this.operand4 = scope;
    }

    /**
     * Fills the slots the default branch reads: context in operand1, updater in operand2, work id
     * in operand3, notice in operand4.
     */
    public DeferredInitTask(ForegroundWorkUpdater foregroundUpdater, UUID uuid, ForegroundNotice foregroundInfo, Context context) {
        this.kind = (byte) 4;
        this.operand2 = foregroundUpdater;
        this.operand3 = uuid;
        this.operand4 = foregroundInfo;
        this.operand1 = context;
    }

    /**
     * Each operand must have the type that invoke's branch for b casts it to, or invoke throws
     * ClassCastException.
     */
    public DeferredInitTask(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.operand1 = obj;
        this.operand2 = obj2;
        this.operand3 = obj3;
        this.operand4 = obj4;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.operand1;
                CameraThreads threads = (CameraThreads) this.operand2;
                CameraFactoryDeps deps = (CameraFactoryDeps) this.operand3;
                CameraConfigNode configNode = (CameraConfigNode) this.operand4;
                // The trace section and the timer start before the dependencies are read, so both
                // also cover the pipeline lookup below.
                Trace.beginSection("CameraFactoryAdapter#appComponent");
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                CameraPipeline pipeline = (CameraPipeline) ((LazyValue) deps.pipeline).getValue();
                CameraLimiter limiter = (CameraLimiter) deps.limiter;
                CameraInteropConfig interopConfig = (CameraInteropConfig) deps.interopConfig;
                // These getClass calls act as null checks: a missing pipeline or limiter throws
                // NullPointerException before the builder is filled.
                pipeline.getClass();
                limiter.getClass();
                CameraAppComponentBuilder builder = new CameraAppComponentBuilder();
                builder.context = context;
                builder.threads = threads;
                builder.pipeline = pipeline;
                builder.configNode = configNode;
                builder.limiter = limiter;
                builder.interopConfig = interopConfig;
                CameraAppComponent component = new CameraAppComponent(builder);
                if (DebugFlags.isLoggable("CXCP")) {
                    // Elapsed nanoseconds divided by 1,000,000 give milliseconds, and a null
                    // locale means no localization, so 2,345,678 ns is logged as "2.346 ms".
                    Log.d("CXCP", "Created CameraFactoryAdapter in " + String.format(null, "%.3f ms", Arrays.copyOf(new Object[]{Double.valueOf(((double) (SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos)) / 1000000.0d)}, 1)));
                }
                Trace.endSection();
                return component;
            }
            case 1: {
                CameraPipeSettings settings = (CameraPipeSettings) this.operand3;
                Context context = (Context) this.operand1;
                CameraThreads threads = (CameraThreads) this.operand2;
                CameraScope scope = (CameraScope) this.operand4;
                CameraPipeline pipeline;
                // The finally block ends the trace section even when pipeline creation throws.
                try {
                    Trace.beginSection("Create CameraPipe");
                    long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
                    Context appContext2 = ContextUtils.appContextOf(context);
                    // Null check on the application context derived from the given context.
                    appContext2.getClass();
                    Executor executor = threads.cameraExecutor;
                    OrderedExecutor orderedExecutor = new OrderedExecutor(executor);
                    ThreadConfig threadConfig = new ThreadConfig(orderedExecutor, 119);
                    CameraConfigNode configNode = settings.configNode;
                    CameraBackendSource backend = (CameraBackendSource) configNode.backend;
                    CameraConfigNode next = (CameraConfigNode) configNode.next;
                    // The backend config takes the config node's backend and its next node,
                    // together with the scope.
                    BackendConfig backendConfig = new BackendConfig(backend, next, scope);
                    pipeline = CameraPipes.create(new PipeConfig(appContext2, threadConfig, backendConfig));
                    if (DebugFlags.isLoggable("CXCP")) {
                        Log.d("CXCP", "Created CameraPipe in " + String.format(null, "%.3f ms", Arrays.copyOf(new Object[]{Double.valueOf(((double) (SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos2)) / 1000000.0d)}, 1)));
                    }
                } finally {
                    Trace.endSection();
                }
                return pipeline;
            }
            case 2:
                // Builds a text from the worker's simple class name, the offer type's constant
                // name and the two strings in operand3 and operand4, joined by " > ", " >> " and "
                // -- ".
                return TextAppender.finish(TextBuilder.begin("send notification for ", ((LocalPushWork) this.operand1).getClass().getSimpleName(), " > ", ((OfferType) this.operand2).name(), " >> "), (String) this.operand3, " -- ", (String) this.operand4);
            case 3:
                ((CallbackHolder) this.operand1).action.invoke();
                ((BiValueFunction) this.operand2).invoke((CallbackArgument) this.operand3, (CallbackExtra) this.operand4);
                return UnitResult.INSTANCE;
            default: {
                ForegroundWorkUpdater updater = (ForegroundWorkUpdater) this.operand2;
                UUID uuid = (UUID) this.operand3;
                ForegroundNotice foregroundNotice = (ForegroundNotice) this.operand4;
                Context context = (Context) this.operand1;
                // The work id's string form is the key for the work spec lookup and for both
                // processor maps below.
                String uuid2 = uuid.toString();
                WorkSpecRecord workSpec = updater.workSpecs.find(uuid2);
                // Rejects the call when the id is unknown or its work has finished; otherwise the
                // notification is posted.
                if (workSpec != null && !workSpec.state.isFinished()) {
                    ForegroundProcessor processor = updater.processor;
                    // The lock makes the move from the pending map to the foreground map atomic
                    // for other code that locks processor.lock.
                    synchronized (processor.lock) {
                        WorkLog.get().info(ForegroundProcessor.TAG, "Moving WorkSpec (" + uuid2 + ") to the foreground");
                        PendingWorker pendingWorker = (PendingWorker) processor.pendingWorkers.remove(uuid2);
                        if (pendingWorker != null) {
                            // A wake lock is created and acquired only when none is held, so later
                            // moves reuse the existing one.
                            if (processor.wakeLock == null) {
                                processor.wakeLock = WakeLockFactory.create(processor.context);
                                processor.wakeLock.acquire();
                            }
                            processor.foregroundWorkers.put(uuid2, pendingWorker);
                            Intent startIntent = ForegroundIntents.createStartForegroundIntent(processor.context, WorkSpecIds.idOf(pendingWorker.workSpec), foregroundNotice);
                            Context processorContext = processor.context;
                            // From API 26 on, a service started from the background must go
                            // through startForegroundService; older releases use startService.
                            if (Build.VERSION.SDK_INT >= 26) {
                                AppUtils.startForegroundService(processorContext, startIntent);
                            } else {
                                processorContext.startService(startIntent);
                            }
                        }
                    }
                    // This notify intent is sent whether or not a pending worker was found above.
                    // It carries the notification, its id and service type, and the work spec id
                    // with its generation.
                    GenerationalWorkId id = WorkSpecIds.idOf(workSpec);
                    String str = ForegroundIntents.TAG;
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundNotice.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundNotice.serviceType);
                    intent.putExtra("KEY_NOTIFICATION", foregroundNotice.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", id.workSpecId);
                    intent.putExtra("KEY_GENERATION", id.generation);
                    context.startService(intent);
                } else {
                    // Reached when the id is unknown or its work has finished, meaning
                    // setForegroundAsync was called after the worker completed.
                    Checks.illegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                return null;
            }
        }
    }
}
