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
 * kind selects the behaviour: onCompleted kind 0 uploads stored error reports and any other kind
 * starts Tracker; apply_2 kind 22 encodes a message. Each static helper builds a message by plain
 * concatenation and always throws.
 */
public final class DiagnosticsTask implements ValueMapper, ItemFilter, Transformer2, FunctionWithThrowable {
    public final byte kind;

    public DiagnosticsTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onCompleted(boolean enabled) {
        switch (kind) {
            case 0: {
                if (enabled) {
                    OpenIdConfig openIdConfig = OpenIdConfig.INSTANCE;
                    // Reports are collected only in the main process of a non-debuggable build.
                    if (ProcessUtils.isMainProcess() && !AppUtils.isDebuggable()) {
                        File directory = AvatarSource.getCrashDirectory();
                        int n2 = 0;
                        File[] fileArray;
                        // No crash directory gives an empty array, so an empty report array is
                        // still uploaded.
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
                            // A missing or unreadable report leaves timestamp and errorMessage
                            // unset, so the report is dropped below.
                            JSONObject json = AvatarSource.readReport(name);
                            if (json != null) {
                                // optLong defaults to 0, so any parsed report gets a timestamp; a
                                // report without "error_message" gets null and is not kept.
                                report.timestamp = json.optLong("timestamp", 0L);
                                report.errorMessage = json.optString("error_message", null);
                            }
                            if (report.errorMessage != null && report.timestamp != null) {
                                logs.add(report);
                            }
                        }
                        // Sorted before trimming, so this comparator decides which reports fall
                        // within the first 1000.
                        SortUtils.sortWith(logs, new ReportComparator((byte) 6));
                        JSONArray array = new JSONArray();
                        // Caps the upload at 1000 entries: with 1500 valid reports, indexes 0 to
                        // 999 are sent.
                        for (; n2 < logs.size() && n2 < 1000; n2++) {
                            array.put(logs.get(n2));
                        }
                        // The callback receives the full list, including reports past the cap.
                        AvatarSource.upload("error_reports", array, new ReportUploadCallback(logs, (byte) 1));
                    }
                }
                return;
            }
            default: {
                if (enabled) {
                    AtomicBoolean started = Tracker.started;
                    Class<Tracker> trackerClass = Tracker.class;
                    // Starting and the crash shield check run under the Tracker class lock, so
                    // concurrent calls are serialized.
                    synchronized (trackerClass) {
                        // Once Tracker has been marked failed, it is never started again.
                        if (!CrashShieldHandler.isObjectCrashing(trackerClass)) {
                            // Any failure while starting marks the class as failed in the crash shield.
                            done: {
                                scheduled: {
                                    Throwable failure;
                                    failed: {
                                        try {
                                            // getAndSet lets only the first call start the
                                            // tracker; later calls leave through done without
                                            // touching the crash shield.
                                            if (Tracker.started.getAndSet(true)) {
                                                break done;
                                            }
                                            OpenIdConfig openIdConfig = OpenIdConfig.INSTANCE;
                                            // initialize runs only in the main process, but ANR
                                            // checks are scheduled in every process.
                                            if (ProcessUtils.isMainProcess()) {
                                                Tracker.initialize();
                                            }
                                            int stateValue = AnrReporter.stateValue;
                                            // ANR checks are not scheduled once AnrReporter has
                                            // been marked failed.
                                            if (CrashShieldHandler.isObjectCrashing(AnrReporter.class)) {
                                                break scheduled;
                                            }
                                        } catch (Throwable error) {
                                            failure = error;
                                            break failed;
                                        }
                                        try {
                                            // Runs checkTask immediately, then every 500 ms.
                                            AnrReporter.scheduler.scheduleWithFixedDelay(AnrReporter.checkTask, 0L, 500L, TimeUnit.MILLISECONDS);
                                            break scheduled;
                                        } catch (Throwable error) {
                                            try {
                                                // A scheduling error marks AnrReporter failed, not
                                                // Tracker; only an error thrown by this handler
                                                // falls through to mark Tracker.
                                                CrashShieldHandler.handleThrowable(error, AnrReporter.class);
                                                break scheduled;
                                            } catch (Throwable handlerError) {
                                                failure = handlerError;
                                            }
                                        }
                                    }
                                    // Reached only through failed: an error before scheduling, or
                                    // one thrown while handling a scheduling error.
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
        AvatarItem item = (AvatarItem) object;
        int initialState = MainActivity.INITIAL_STATE;
        String name = item.getName();
        return !StringsKt.contains(name, "avatar", false);
    }

    @Override
    public Object apply_2(Object object) {
        switch (this.kind) {
            // Encodes the message into a byte array; an IOException is swallowed and whatever
            // bytes were written are returned.
            case 22: {
                EncodableMessage message = (EncodableMessage) object;
                MessageSerializer messageSerializer = MessageCodecs.serializer;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    messageSerializer.encode(message, byteArrayOutputStream);
                }
                catch (IOException iOException) {
                    // Writing to an in-memory stream is not expected to fail.
                }
                return byteArrayOutputStream.toByteArray();
            }
            default:
                return N7.a((UiModeManager) object);
        }
    }

    public static MeasurementManager asMeasurementManager(Object object) {
        return (MeasurementManager) object;
    }

    public static Class measurementManagerClass() {
        return MeasurementManager.class;
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * With n2 = 2 and n3 = 1 the message starts "No parameter with index 2+1 (name=".
     */
    public static void throwMissingParameter(int n2, int n3, Object object, Object object2, Object object3) {
        String string2 = ("No parameter with index " + n2 + "+" + n3 + " (name=" + object + " type=" + object2 + ") in " + object3)
                .toString();
        throw new IllegalStateException(string2);
    }

    public static void throwNullSubfield(int n2, Object object) {
        String string2 = "Source subfield " + n2 + " is present but null: " + object;
        throw new IllegalStateException(string2);
    }

    /**
     * Appends the index to the caller's builder, which stays modified.
     */
    public static void throwIndexOutOfBounds(int n2, StringBuilder stringBuilder) {
        stringBuilder.append(n2);
        String string2 = stringBuilder.toString();
        throw new IndexOutOfBoundsException(string2);
    }

    /**
     * The string parameter comes last but becomes the message prefix, followed by object and then
     * object2; several helpers below use the same order.
     */
    public static void throwAssertionError(Object object, Object object2, String string2) {
        String message = new StringBuilder(string2).append(object).append(object2).toString();
        throw new AssertionError(message);
    }

    public static void throwIoException(Object object, String string2) throws IOException {
        throw new IOException(new StringBuilder(string2).append(object).toString());
    }

    /**
     * The float is appended in Java's default form, so 1.5f appends "1.5".
     */
    public static void throwInvalidFloat(String string2, float f2) {
        throw new IllegalArgumentException(new StringBuilder(string2).append(f2).toString());
    }

    public static void throwFailureWithParts(String string2, Object object, Object object2, Object object3) {
        String message = new StringBuilder(string2).append(object).append(object2).append(object3).toString();
        throw new RuntimeFailureException(message, 0);
    }

    /**
     * The int is appended as a character, not a number: 39 appends an apostrophe.
     */
    public static void throwIllegalStateWithChar(String string2, Object object, Object object2, Object object3, int n2) {
        throw new IllegalStateException(new StringBuilder(string2).append(object).append(object2).append(object3).append((char) n2)
                .toString());
    }

    public static void throwIllegalStateWithParts(String string2, Object object, Object object2, Object object3, Object object4) {
        throw new IllegalStateException(new StringBuilder(string2).append(object).append(object2).append(object3).append(object4).toString()
                .toString());
    }

    public static void throwIllegalArgumentWithManyParts(String string2, Object object, Object object2, Object object3, Object object4, Object object5, Object object6, Object object7) {
        String message = new StringBuilder(string2).append(object).append(object2).append(object3).append(object4).append(object5).append(object6).append(object7)
                .toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Mutates the caller's builder before throwing.
     */
    public static void throwFailureFromBuilder(StringBuilder stringBuilder, Object object, Object object2) {
        stringBuilder.append(object);
        stringBuilder.append(object2);
        String string2 = stringBuilder.toString();
        throw new RuntimeFailureException(string2, 0);
    }

    public static void throwIllegalArgumentWithPair(Object object, Object object2, String string2) {
        throw new IllegalArgumentException(new StringBuilder(string2).append(object).append(object2).toString());
    }

    public static void throwUnsupportedReflection(Object object, String string2) {
        String message = new StringBuilder(string2).append(object).toString();
        throw new ReflectionUnsupportedException(message);
    }

    /**
     * The message always ends with a single quote.
     */
    public static void throwIllegalStateQuoted(String string2, Object object, Object object2, Object object3) {
        throw new IllegalStateException(new StringBuilder(string2).append(object).append(object2).append(object3).append('\'').toString()
                .toString());
    }

    public static void throwIllegalStateConcat(String string2, Object object, Object object2, Object object3, Object object4) {
        String message = new StringBuilder(string2).append(object).append(object2).append(object3).append(object4).toString();
        throw new IllegalStateException(message.toString());
    }

    /**
     * With builder "a", object "b" and object2 "c" the message is "a/b c".
     */
    public static void throwIllegalArgumentWithPath(StringBuilder stringBuilder, Object object, Object object2) {
        stringBuilder.append('/');
        stringBuilder.append(object);
        stringBuilder.append(' ');
        stringBuilder.append(object2);
        String string2 = stringBuilder.toString();
        throw new IllegalArgumentException(string2.toString());
    }

    public static void throwIllegalArgumentPairConcat(Object object, Object object2, String string2) {
        String message = new StringBuilder(string2).append(object).append(object2).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwReflectionUnsupported(Object object, String string2) {
        throw new ReflectionUnsupportedException(new StringBuilder(string2).append(object).toString());
    }

    public static void throwIllegalArgumentConcat(Object object, Object object2, String string2) {
        String message = new StringBuilder(string2).append(object).append(object2).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(Object object, String string2) {
        throw new IllegalStateException(new StringBuilder(string2).append(object).toString());
    }

    public static void throwIllegalArgument(Object object, String string2) {
        throw new IllegalArgumentException(new StringBuilder(string2).append(object).toString());
    }
}
