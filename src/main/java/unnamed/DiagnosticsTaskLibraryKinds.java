/*
 * Each instance runs one of several callbacks, chosen by its kind byte. In onCompleted, kind 0
 * gathers crash-report files when enabled, keeps those with both a message and a timestamp, sorts
 * them and uploads at most 1000 as a JSON array; any other kind starts the tracker once and
 * schedules a periodic check, reporting failures to the crash shield. apply keeps items whose name
 * lacks "avatar", apply_2 either encodes a message to bytes (kind 22) or hands a UiModeManager to
 * N7.a, and two static helpers throw ReflectionUnsupportedException with a prefixed message.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.app.UiModeManager;
import com.tellenex.numerology2.ui.activity.MainActivity;
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.N7;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONArray;
import org.json.JSONObject;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.text.StringsKt;

/**
 * The instance side of the R8-merged unnamed.DiagnosticsTask: library internals nobody in the app builds
 * (onCompleted kind 0: the Facebook SDK's crash-report upload, default: its ANR tracker start; apply: an avatar
 * name filter; apply_2 kind 22: a message encoder, default: a UI-mode lookup), and two unused kotlin-reflect
 * throw helpers. Lines moved unchanged; out of the build. Kind 21 (the old chat list's long-click) has no body here.
 */
final class DiagnosticsTaskLibraryKinds implements Transformer2 {
    /**
     * Chooses the branch in onCompleted and apply_2; the class has no constructor, so the field
     * starts at 0 until a caller sets it.
     */
    public byte kind;

    @Override
    public void onCompleted(boolean enabled) {
        switch (kind) {
            case 0: {
                if (enabled) {
                    OpenIdConfig openIdConfig = OpenIdConfig.INSTANCE;
                    // Reports are gathered and uploaded only in the main process of a
                    // non-debuggable build; anywhere else this kind does nothing.
                    if (ProcessUtils.isMainProcess() && !AppUtils.isDebuggable()) {
                        File directory = AvatarSource.getCrashDirectory();
                        int n2 = 0;
                        File[] fileArray;
                        // A null crash directory counts as no files, so the loop below runs zero
                        // times.
                        if (directory == null) {
                            fileArray = new File[0];
                        } else {
                            fileArray = directory.listFiles(new ErrorFileFilter((byte) 4));
                        }
                        ArrayList logs = new ArrayList();
                        int n3 = fileArray.length;
                        for (int i = 0; i < n3; i++) {
                            File file = fileArray[i];
                            ErrorReport report = new ErrorReport();
                            String name = file.getName();
                            report.fileName = name;
                            // The report is looked up by its file name; when no JSON comes back,
                            // both fields stay unset and the report is dropped below.
                            JSONObject json = AvatarSource.readReport(name);
                            if (json != null) {
                                // With JSON present the timestamp is always set, because a missing
                                // key falls back to 0, so keeping the report then depends only on
                                // error_message.
                                report.timestamp = json.optLong("timestamp", 0L);
                                report.errorMessage = json.optString("error_message", null);
                            }
                            if (report.errorMessage != null && report.timestamp != null) {
                                logs.add(report);
                            }
                        }
                        // The order comes from the kind-6 comparator, and the cap below keeps the
                        // front of that order.
                        SortUtils.sortWith(logs, new ReportComparator((byte) 6));
                        JSONArray array = new JSONArray();
                        // Caps the upload at the first 1000 sorted reports; with 1500 reports,
                        // indices 0 through 999 go out and the rest are left out.
                        for (; n2 < logs.size() && n2 < 1000; n2++) {
                            array.put(logs.get(n2));
                        }
                        // The callback receives the whole list, including any reports beyond the
                        // 1000 that were uploaded.
                        AvatarSource.upload("error_reports", array, new ReportUploadCallback(logs, (byte) 1));
                    }
                }
                return;
            }
            default: {
                if (enabled) {
                    AtomicBoolean started = Tracker.started;
                    Class<Tracker> trackerClass = Tracker.class;
                    // Locking on the class object makes concurrent starts run one after another.
                    synchronized (trackerClass) {
                        if (!CrashShieldHandler.isObjectCrashing(trackerClass)) {
                            // Any failure while starting marks the class as failed in the crash shield.
                            done: {
                                // These labels steer control: "break done" leaves when already
                                // started, "break scheduled" skips failure reporting, and the
                                // handleThrowable call below runs only when failure has been set.
                                scheduled: {
                                    Throwable failure;
                                    failed: {
                                        try {
                                            // getAndSet lets exactly one caller get past this
                                            // point; every later call leaves at once.
                                            if (Tracker.started.getAndSet(true)) {
                                                break done;
                                            }
                                            OpenIdConfig openIdConfig = OpenIdConfig.INSTANCE;
                                            if (ProcessUtils.isMainProcess()) {
                                                // Initialization happens only in the main process,
                                                // while the check below is scheduled in any process.
                                                Tracker.initialize();
                                            }
                                            int stateValue = AnrReporter.stateValue;
                                            if (CrashShieldHandler.isObjectCrashing(AnrReporter.class)) {
                                                break scheduled;
                                            }
                                        } catch (Throwable error) {
                                            failure = error;
                                            break failed;
                                        }
                                        try {
                                            // Runs checkTask at once, then again 500 ms after each
                                            // run ends.
                                            AnrReporter.scheduler.scheduleWithFixedDelay(AnrReporter.checkTask, 0L, 500L, TimeUnit.MILLISECONDS);
                                            break scheduled;
                                        } catch (Throwable error) {
                                            try {
                                                // A scheduling error is charged to AnrReporter; it
                                                // reaches the Tracker-level handler only if this
                                                // handler itself throws.
                                                CrashShieldHandler.handleThrowable(error, AnrReporter.class);
                                                break scheduled;
                                            } catch (Throwable handlerError) {
                                                failure = handlerError;
                                            }
                                        }
                                    }
                                    CrashShieldHandler.handleThrowable(failure, trackerClass);
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public boolean apply(Object object) {
        // The check is case-sensitive: "avatar_3" is rejected (false), while "Avatar_3" is kept
        // (true).
        AvatarItem item = (AvatarItem) object;
        int initialState = MainActivity.INITIAL_STATE;
        String name = item.getName();
        return !StringsKt.contains(name, "avatar", false);
    }

    @Override
    public Object apply_2(Object object) {
        switch (this.kind) {
            case 22: {
                EncodableMessage message = (EncodableMessage) object;
                MessageSerializer messageSerializer = MessageCodecs.serializer;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    // If an IOException occurs, it is swallowed and whatever bytes were written so
                    // far are returned.
                    messageSerializer.encode(message, byteArrayOutputStream);
                }
                catch (IOException iOException) {
                    // Writing to an in-memory stream is not expected to fail.
                }
                return byteArrayOutputStream.toByteArray();
            }
            default:
                // Every kind other than 22 treats the argument as a UiModeManager.
                return N7.a((UiModeManager) object);
        }
    }
    /**
     * Builds the message as prefix then object, e.g. ("x", "bad: ") gives "bad: x"; a null object
     * appends "null".
     */
    public static void throwUnsupportedReflection(Object object, String string2) {
        String message = new StringBuilder(string2).append(object).toString();
        throw new ReflectionUnsupportedException(message);
    }
    /**
     * Produces the same message and exception as the helper above, written as one expression.
     */
    public static void throwReflectionUnsupported(Object object, String string2) {
        throw new ReflectionUnsupportedException(new StringBuilder(string2).append(object).toString());
    }
}
