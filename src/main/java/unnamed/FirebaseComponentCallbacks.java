/*
 * Carries callbacks whose branch is chosen by the final kind byte. It reads a Configuration's
 * font-weight adjustment and the camera zero-shutter-lag key, labels the device or install from a
 * Context, installs a crash handler and posts stored crash reports when crash reporting is
 * switched on, logs a settings-fetch failure, builds components from a DependencyContainer, and
 * turns a finished registration task into its id or an IOException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.hardware.camera2.CaptureRequest;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import io.appmetrica.analytics.impl.G0;
import io.appmetrica.analytics.impl.Id;
import io.appmetrica.analytics.impl.Rd;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Library internals nobody in the app calls: Firebase (component registrars, platform labels,
 * instance-ID registration result, Crashlytics settings failure), AppMetrica, the Facebook SDK's crash
 * reporting switch and camera/Compose constants, the instance side of the R8-merged
 * unnamed.DispatchingHelper (nothing builds one). Lines unchanged; out of the build.
 */
public class FirebaseComponentCallbacks {
    /**
     * The constructor always sets 14, so each switch on kind below takes its default branch.
     */
    public final byte kind;

    public FirebaseComponentCallbacks(DependencyContainer container) {
        this.kind = 14;
    }

    /**
     * Configuration.fontWeightAdjustment exists only from API 31, so callers must check the SDK
     * level before calling.
     */
    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    /**
     * CONTROL_ENABLE_ZSL was added in API 26, so the same level check applies.
     */
    public static CaptureRequest.Key getZslEnableKey() {
        return CaptureRequest.CONTROL_ENABLE_ZSL;
    }

    @Override
    public boolean apply(Object obj) {
        ((wf0) obj).getClass();
        return true;
    }

    /**
     * Kind 20 is sent to Id.a and every other kind to Id.b, with the same G0 and the result
     * returned unchanged.
     */
    @Override
    public io.appmetrica.analytics.impl.al a(G0 g0) {
        switch (this.kind) {
            case 20:
                return Id.a(g0);
            default:
                return Id.b(g0);
        }
    }

    /**
     * Kind 0 gives the app's minSdkVersion as text, or an empty string without ApplicationInfo.
     * Kind 1 gives a form factor. Any other kind passes the installer package through
     * FirebaseCommonRegistrar.a, or gives an empty string when no installer is recorded.
     */
    @Override
    public String getPlatformLabel(Context context) {
        switch (this.kind) {
            case 0:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    return String.valueOf(applicationInfo.minSdkVersion);
                }
                return "";
            case 1:
                // The checks run in a fixed order, so a device reporting both television and watch
                // features is labelled "tv". The embedded feature is only asked for on API 26 and
                // up.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    return "tv";
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    return "watch";
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    return "auto";
                }
                return (Build.VERSION.SDK_INT < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
            default:
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
        }
    }

    @Override
    public void setCrashReportingEnabled(boolean z) {
        if (z) {
            // Under CrashHandler.LOCK only one handler is ever installed. The previous default
            // handler is handed to the new one, and a second call only logs "Already enabled!".
            synchronized (CrashHandler.LOCK) {
                OpenIdConfig sdk = OpenIdConfig.INSTANCE;
                if (CrashConfig.isEnabled()) {
                    InstrumentReports.sendReports();
                }
                if (CrashHandler.instance != null) {
                    Log.w("ch1", "Already enabled!");
                } else {
                    Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                    CrashHandler.instance = new CrashHandler(defaultUncaughtExceptionHandler);
                    Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance);
                }
            }
            // AppContextProvider.enabled and ShieldFlags.active are set whenever CrashShield is
            // on, even when the upload is skipped because crash config is off or the runtime is
            // restricted.
            if (FeatureFlags.isEnabled(Feature.CrashShield)) {
                AppContextProvider.enabled = true;
                if (CrashConfig.isEnabled() && !RuntimeChecks.isRestricted()) {
                    File file = AvatarSource.getReportsDir();
                    // A missing reports directory and a failed listFiles both become an empty
                    // array, so the loop runs zero times instead of throwing.
                    File[] files = (file == null) ? new File[0] : file.listFiles(new FileNameFilter((byte) 7));
                    if (files == null) {
                        files = new File[0];
                    }
                    ArrayList arrayList = new ArrayList();
                    for (File file2 : files) {
                        // Only valid reports are sent. Each becomes one POST to "<application
                        // id>/instruments" with the report text under "crash_shield", and a
                        // JSONException drops just that report.
                        CrashReport report = AppHelpers.crashReportFromFile(file2);
                        if (report.isValid()) {
                            JSONObject jSONObject = new JSONObject();
                            try {
                                jSONObject.put("crash_shield", report.toString());
                                String tag = ApiRequest.tag;
                                arrayList.add(AppRegistry.newPostRequest(null,
                                        String.format("%s/instruments", Arrays.copyOf(new Object[]{OpenIdConfig.getApplicationId()}, 1)),
                                        jSONObject, new ReportCallback(report, (byte) 2)));
                            } catch (JSONException ignored) {
                            }
                        }
                    }
                    // With no valid report no batch is built. Otherwise all requests are validated
                    // and run together as one RequestBatch on OpenIdConfig's executor.
                    if (!arrayList.isEmpty()) {
                        RequestBatch batch = new RequestBatch(arrayList);
                        String tag = ApiRequest.tag;
                        CursorUtils.validate(batch);
                        new BatchTask(batch).executeOnExecutor(OpenIdConfig.getExecutor(), new Void[0]);
                    }
                }
                ShieldFlags.active = true;
            }
            FeatureFlags.isEnabled(Feature.ThreadCheck);
        }
    }

    @Override
    public void onSettingsFetchFailed(Exception exc) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
    }

    /**
     * Kind 4 uses the installations registrar. Kind 7 and the default use the two sessions
     * registrar factories, and the container is passed straight through.
     */
    @Override
    public Object createComponent(DependencyContainer container) {
        switch (this.kind) {
            case 4:
                return FirebaseInstallationsRegistrar.a(container);
            case 7:
                return FirebaseSessionsRegistrar.b(container);
            default:
                return FirebaseSessionsRegistrar.a(container);
        }
    }

    /**
     * The task's state is read under its lock. An incomplete task fails checkState, a canceled one
     * throws CancellationException, an IOException is rethrown as is, and any other failure is
     * wrapped in TaskFailure.
     */
    @Override
    public Object parseRegistrationResult(Task task) {
        TaskState state = (TaskState) task;
        Object result;
        synchronized (state.lock) {
            StateChecks.checkState("Task is not yet complete", state.complete);
            if (state.canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (IOException.class.isInstance(state.exception)) {
                throw sneakyThrow(IOException.class.cast(state.exception));
            }
            if (state.exception != null) {
                throw new TaskFailure(state.exception);
            }
            result = state.result;
        }
        // The Bundle is checked key by key: registration_id first, then unregistered. Otherwise
        // the error value names the IOException: "RST" gives INSTANCE_ID_RESET, and a bundle with
        // none of these keys logs a warning and gives SERVICE_NOT_AVAILABLE.
        BaseBundle bundle = (Bundle) result;
        if (bundle == null) {
            throwIoException("SERVICE_NOT_AVAILABLE");
            return null;
        }
        String string = bundle.getString("registration_id");
        if (string != null) {
            return string;
        }
        String string2 = bundle.getString("unregistered");
        if (string2 != null) {
            return string2;
        }
        String string3 = bundle.getString("error");
        if ("RST".equals(string3)) {
            throwIoException("INSTANCE_ID_RESET");
            return null;
        } else if (string3 == null) {
            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
            throwIoException("SERVICE_NOT_AVAILABLE");
            return null;
        } else {
            throwIoException(string3);
            return null;
        }
    }

    @Override
    public Object mapList(Object obj) {
        List list = (List) obj;
        return null;
    }
}
