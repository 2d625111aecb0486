/*
 * Runs one startup task chosen by taskId: restoring a saved session from default shared
 * preferences, flushing, persisting or re-reading settings for the pending app-events queue,
 * logging purchases and subscriptions, reloading restrictive-data rules, loading or fetching
 * stored models, enabling event suggestion and integrity logging, stopping registered observers,
 * and updating Compose host views. Most branches first ask CrashShieldHandler.isObjectCrashing
 * about a class, skip the task if that class is flagged, and hand any Throwable to
 * handleThrowable, so the failure goes to that handler instead of out of run(). Tasks share no
 * state through this object beyond taskId; they read and write static fields of helper classes
 * such as SessionStore.currentSession, EventQueue.pending, ProviderKind.initialized and
 * EventSuggester.started. locals() only declares variables.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.tellenex.core.view.custom.tarot.TarotCardView;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONException;
import org.json.JSONObject;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/**
 * SdkInitTask's library kinds: the Facebook SDK's init tasks (session store, app events queue flushes, purchase logging, suggested-events/integrity models, restrictive-data rules, the observer registry), WorkManager's alarm receiver toggle, a pending-work runner, Compose's host-view preparation.
 * Un-merged from SdkInitTask.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class SdkInitTaskLibraryKinds {

    /**
     * Selects the branch of run(); values with no case (0, 9, 10, anything below 1 or above 18)
     * make run() return without doing anything.
     */
    int taskId;

    // Dead kinds of SdkInitTask.java's switch: nothing in the app builds these kinds.
    public final void run() {
        // Declared before the switch because several cases share them; keySet starts as an empty
        // set so case 8 loads nothing when the queue class is flagged crashing or keys() throws.
        String rulesJson;
        SessionInfo sessionInfo = null;
        Set keySet = new HashSet();
        ArrayList arrayList = null;
        switch (taskId) {
            case 1:
                PurchaseObserver.start();
                break;
            case 2:
                // The session is restored only when none is held yet; an existing session is left
                // as it is.
                if (SessionStore.currentSession == null) {
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(OpenIdConfig.getContext());
                    long j = defaultSharedPreferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L);
                    long j2 = defaultSharedPreferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L);
                    String string = defaultSharedPreferences.getString("com.facebook.appevents.SessionInfo.sessionId", null);
                    // The start time, end time and id must all be stored (times nonzero, id
                    // non-null); if any is missing, sessionInfo stays null and currentSession is
                    // set to null below.
                    if (j != 0 && j2 != 0 && string != null) {
                        sessionInfo = new SessionInfo(Long.valueOf(j), Long.valueOf(j2));
                        sessionInfo.interruptionCount = defaultSharedPreferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0);
                        SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(OpenIdConfig.getContext());
                        SourceApplication sourceApplication = null;
                        // The source application is attached only when its package key exists;
                        // otherwise the restored session carries null.
                        if (defaultSharedPreferences2.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            sourceApplication = new SourceApplication((byte) 1, defaultSharedPreferences2.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null), defaultSharedPreferences2.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false));
                        }
                        sessionInfo.sourceApplication = sourceApplication;
                        // Records, in epoch milliseconds, when this session was read back from
                        // preferences.
                        sessionInfo.diskRestoreTime = System.currentTimeMillis();
                        // UUID.fromString throws IllegalArgumentException for a malformed stored
                        // id, and nothing in this case catches it, so it leaves run().
                        UUID uuidFromString = UUID.fromString(string);
                        uuidFromString.getClass();
                        sessionInfo.sessionId = uuidFromString;
                    }
                    SessionStore.currentSession = sessionInfo;
                    break;
                }
                break;
            case 3:
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
            case 4:
                PendingWork.process();
                break;
            case 5:
                // Holding the instances list's lock keeps its size and items consistent while the
                // loop walks them.
                ViewList views = ComposeHostView.instances;
                synchronized (views) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // On API 30 and above every host view gets a kind-2 HostViewTask; below that,
                    // only views whose layout-bounds flag changes get a kind-1 task.
                    if (sdkInt >= 30) {
                        int size = views.size;
                        for (int index = 0; index < size; index++) {
                            ((ComposeHostView) views.items[index]).post(new HostViewTask((ComposeHostView) views.items[index], (byte) 2));
                        }
                    } else {
                        int count = views.size;
                        for (int position = 0; position < count; position++) {
                            ComposeHostView hostView = (ComposeHostView) views.items[position];
                            boolean showLayoutBounds = hostView.getShowLayoutBounds();
                            Class cls = ComposeHostView.propertiesClass;
                            // The flag is saved before being overwritten from FeatureFlags, so the
                            // comparison below detects a real change; a view whose flag is already
                            // correct gets no post.
                            hostView.setShowLayoutBounds(FeatureFlags.isLayoutBoundsShown());
                            if (showLayoutBounds != hostView.getShowLayoutBounds()) {
                                hostView.post(new HostViewTask(hostView, (byte) 1));
                            }
                        }
                    }
                }
                break;
            case 6:
                if (CrashShieldHandler.isObjectCrashing(EventQueue.class)) {
                    break;
                } else {
                    try {
                        // The stored scheduled flush is cleared before flushing, and flush(2) runs
                        // only when AppStateHolder.getMode() is not 2.
                        EventQueue.scheduledFlush = null;
                        String tag = EventConstants.tag;
                        if (AppStateHolder.getMode() != 2) {
                            EventQueue.flush(2);
                            break;
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, EventQueue.class);
                    }
                }
                break;
            case 7:
                if (CrashShieldHandler.isObjectCrashing(EventQueue.class)) {
                    break;
                } else {
                    try {
                        // After persisting, the pending queue is replaced with a new
                        // PipelineHolder of kind 6, so the persisted entries are no longer held
                        // here.
                        EventStore.persist(EventQueue.pending);
                        EventQueue.pending = new PipelineHolder((byte) 6);
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, EventQueue.class);
                    }
                }
                break;
            case 8:
                // App ids are gathered in a set so each one loads once: keys for apps A, A and B
                // load settings for A and B, two calls in total.
                HashSet hashSet = new HashSet();
                PipelineHolder pipelineHolder = EventQueue.pending;
                if (!CrashShieldHandler.isObjectCrashing(EventQueue.class)) {
                    try {
                        keySet = EventQueue.pending.keys();
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, EventQueue.class);
                    }
                }
                for (AppKey appKey : (Set<AppKey>) keySet) {
                    hashSet.add(appKey.appId);
                }
                for (String str : (HashSet<String>) hashSet) {
                    SettingsLoader.load(str, true);
                }
                break;

            case 11:
                Context context = OpenIdConfig.getContext();
                // When the stored purchase list is empty, the history is queried through the
                // billing service, but only if the service is non-null and reflection finds both
                // the IInAppBillingService class and its getPurchaseHistory method; otherwise an
                // empty list is used.
                ArrayList purchases = PurchaseHistory.loadPurchases(context, PurchaseLogger.billingService);
                if (purchases.isEmpty()) {
                    Object service = PurchaseLogger.billingService;
                    if (!CrashShieldHandler.isObjectCrashing(PurchaseHistory.class)) {
                        try {
                            ArrayList emptyList = new ArrayList();
                            if (service != null) {
                                PurchaseHistory history = PurchaseHistory.INSTANCE;
                                Class billingClass = history.findClass(context, "com.android.vending.billing.IInAppBillingService");
                                if (billingClass != null && history.findMethod("getPurchaseHistory", billingClass) != null) {
                                    arrayList = history.filter(history.queryHistory(context, service));
                                } else {
                                    arrayList = emptyList;
                                }
                            } else {
                                arrayList = emptyList;
                            }
                        } catch (Throwable th) {
                            CrashShieldHandler.handleThrowable(th, PurchaseHistory.class);
                        }
                    }
                    purchases = arrayList;
                }
                // The false flag marks these as in-app purchases, in contrast to the subscription
                // call in case 12.
                PurchaseLogger.log(context, purchases, false);
                break;
            case 12:
                Context context2 = OpenIdConfig.getContext();
                // Logs in-app purchases first (false), then queries with the "subs" type and logs
                // the filtered result as subscriptions (true).
                PurchaseLogger.log(context2, PurchaseHistory.loadPurchases(context2, PurchaseLogger.billingService), false);
                Object service2 = PurchaseLogger.billingService;
                if (!CrashShieldHandler.isObjectCrashing(PurchaseHistory.class)) {
                    try {
                        PurchaseHistory history2 = PurchaseHistory.INSTANCE;
                        arrayList = history2.filter(history2.queryPurchases(context2, service2, "subs"));
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, PurchaseHistory.class);
                    }
                }
                PurchaseLogger.log(context2, arrayList, true);
                break;
            case 13:
                if (CrashShieldHandler.isObjectCrashing(ProviderKind.class)) {
                    break;
                } else {
                    try {
                        CachedIdentifier identifier = IdentifierReader.read(OpenIdConfig.getContext());
                        // An enabled cached identifier ends the task at once, and
                        // ProviderKind.initialized is then not set.
                        if (identifier != null && identifier.enabled) {
                            break;
                        }
                        if (!CrashShieldHandler.isObjectCrashing(ProviderKind.KIND_ZERO)) {
                            try {
                                AppSettings settings = SettingsLoader.load(OpenIdConfig.getAppId(), false);
                                if (settings != null && (rulesJson = settings.rulesJson) != null) {
                                    try {
                                        // Old rules are cleared before parsing, so a JSONException
                                        // leaves the registry empty rather than holding stale
                                        // rules; the exception itself is dropped.
                                        RuleRegistry.rules().clear();
                                        RuleParser.parse(new JSONObject(rulesJson));
                                    } catch (JSONException e) {
                                    }
                                }
                            } catch (Throwable th) {
                                CrashShieldHandler.handleThrowable(th, ProviderKind.KIND_ZERO);
                            }
                        }
                        // Set even when settings or their rules are missing; only a Throwable
                        // reaching the outer catch, or the early break above, skips it.
                        ProviderKind.initialized = true;
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, ProviderKind.class);
                    }
                }
                break;
            case 14:
                ModelManager manager = ModelManager.INSTANCE;
                if (CrashShieldHandler.isObjectCrashing(ModelManager.class)) {
                    break;
                } else {
                    try {
                        Context context3 = OpenIdConfig.getContext();
                        SharedPreferences sharedPreferences = context3.getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
                        String string2 = sharedPreferences.getString("models", null);
                        JSONObject jSONObject = (string2 == null || string2.length() == 0) ? new JSONObject() : new JSONObject(string2);
                        long j3 = sharedPreferences.getLong("model_request_timestamp", 0L);
                        boolean upToDate = false;
                        // Stored models are reused only when the ModelRequest feature is on, the
                        // stored JSON is non-empty, the manager is not flagged crashing and a
                        // timestamp was saved; any failed test leaves upToDate false and forces a
                        // fetch.
                        if (FeatureManager.isEnabled(Feature.ModelRequest) && jSONObject.length() != 0 && !CrashShieldHandler.isObjectCrashing(manager) && j3 != 0) {
                            try {
                                // stored models are reused for three days
                                upToDate = System.currentTimeMillis() - j3 < 259200000;
                            } catch (Throwable th) {
                                CrashShieldHandler.handleThrowable(th, manager);
                            }
                        }
                        if (!upToDate) {
                            jSONObject = manager.fetchModels();
                            // A failed fetch ends the task without applying models or touching the
                            // saved ones.
                            if (jSONObject == null) {
                                break;
                            }
                            // The fetched models are saved together with the current time, which
                            // starts the reuse window checked above.
                            sharedPreferences.edit().putString("models", jSONObject.toString()).putLong("model_request_timestamp", System.currentTimeMillis()).apply();
                        }
                        // Models are applied before features are enabled; both also run when the
                        // stored copy was reused.
                        manager.applyModels(jSONObject);
                        manager.enableFeatures();
                    } catch (Exception e) {
                        break;
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, ModelManager.class);
                    }
                }
                break;
            case 15:
                if (CrashShieldHandler.isObjectCrashing(ModelManager.class)) {
                    break;
                } else {
                    try {
                        EventSuggester.enable();
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, ModelManager.class);
                    }
                }
                break;
            case 16:
                if (CrashShieldHandler.isObjectCrashing(ModelManager.class)) {
                    break;
                } else {
                    try {
                        // Two nested crash checks: ModelManager guards the whole task and
                        // AppPlatform guards the flag updates.
                        if (CrashShieldHandler.isObjectCrashing(AppPlatform.class)) {
                            break;
                        } else {
                            try {
                                AppPlatform.initialized = true;
                                // The gatekeeper defaults to false, so integrity logging stays off
                                // when no value is known.
                                AppPlatform.loggingEnabled = GateKeepers.isEnabled("FBSDKFeatureIntegritySample", OpenIdConfig.getAppId(), false);
                            } catch (Throwable th) {
                                CrashShieldHandler.handleThrowable(th, AppPlatform.class);
                            }
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, ModelManager.class);
                    }
                }
                break;
            case 17:
                AtomicBoolean running = ObserverRegistry.running;
                if (CrashShieldHandler.isObjectCrashing(ObserverRegistry.class)) {
                    break;
                } else {
                    try {
                        try {
                            // Each registered observer is stopped with true; the finally-style
                            // catch clears running whether the loop finishes or throws, and the
                            // rethrown Throwable is then reported.
                            for (ObserverEntry entry : (ArrayList<ObserverEntry>) ObserverRegistry.observers) {
                                entry.stop(true);
                            }
                            running.set(false);
                        } catch (Throwable th) {
                            running.set(false);
                            throw th;
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, ObserverRegistry.class);
                    }
                }
                break;
            case 18:
                if (CrashShieldHandler.isObjectCrashing(EventSuggester.class)) {
                    break;
                } else {
                    try {
                        AtomicBoolean started = EventSuggester.started;
                        // The started flag means initialize() runs only on the first run of this
                        // kind.
                        if (!started.get()) {
                            started.set(true);
                            EventSuggester.INSTANCE.initialize();
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, EventSuggester.class);
                    }
                }
                break;
        }
    }


    // Dead kinds of SdkInitTask.java's switch: nothing in the app builds these kinds.
    /* run()'s locals that only the moved kinds used */ void locals() {
         {
        // Only declares locals matching run()'s; it computes and returns nothing.
        String rulesJson;

        SessionInfo sessionInfo = null;
        Set keySet = null;
        ArrayList arrayList = null;
        }
    }
}
