/*
 * A set of independent members behind IntProvider: resource lookups handed to ResourceLookup, two
 * callbacks that always throw IllegalStateException, a stack-trace trimmer, a flag reader switched
 * on kind, a bitmap recycler, a list-preference summary, a guarded model check, a lazily created
 * database singleton and a client builder. Only getValue reads kind. hasNativeSupport uses this
 * object as its key in CrashGuard's failed set, and getDatabase locks on it.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import com.tellenex.numerology2.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.SSLSocket;
import kotlin.text.StringsKt;
import com.tellenex.database.AppDatabase;

/**
 * Library members R8 merged into AppPlatform that nothing in the app calls: resource lookups (getResourceKind,
 * findResourceId), kotlin-reflect errors (onError: visibility, onDataLoaded: incomplete hierarchy), Crashlytics'
 * recursive stack-trace trimming (collapseRepeatedFrames), the phenotype-style flag reads of kinds 21-25 (getValue),
 * a bitmap releaser (release), androidx.preference ListPreference's summary (getSummaryText), the Facebook SDK's
 * integrity model check (hasNativeSupport), a library's database singleton (getDatabase), a client builder
 * (buildClient), and kind 1 (DispatchHandler). Moved byte-identically; out of the build.
 */
public class AppPlatformLibraryKinds implements IntProvider {
    /**
     * Chooses getValue's branch. Kinds 21, 22, 23 and 25 each read their own flag; every other
     * value, 24 included, takes the default.
     */
    public byte kind;

    static {
        // Runs once, when the class is initialised, so KIND_ONE is a single shared handler. Java
        // lets a static block assign a final field that is declared further down.
        KIND_ONE = new DispatchHandler((byte) 1);
    }
    @Override
    public final int getResourceKind(Context context, String name) {
        return ResourceLookup.getResourceKind(context, name);
    }

    @Override
    public final void onError(ClientBuilderHost descriptor) {
        throw new IllegalStateException("Cannot infer visibility for " + descriptor);
    }

    @Override
    public final int count() {
        return 2;
    }

    @Override
    public final StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] stackTrace) {
        // Maps each frame to the index where it was last seen. A frame seen before at s and now at
        // i proposes a cycle of length L = i - s. If frames i..i+L-1 equal s..s+L-1, the block
        // repeats the previous cycle and is handled as a whole.
        HashMap seenIndices = new HashMap();
        StackTraceElement[] result = new StackTraceElement[stackTrace.length];
        int resultIdx = 0;
        int repeats = 1;
        int i = 0;
        while (i < stackTrace.length) {
            StackTraceElement element = stackTrace[i];
            Integer seen = (Integer) seenIndices.get(element);
            int last = i;
            boolean collapsedCycle = false;
            if (seen != null) {
                int seenIdx = seen.intValue();
                int cycleLength = i - seenIdx;
                int nextCycleIdx = i + cycleLength;
                // A proposed cycle that would run past the end is not compared, and its frames are
                // copied one at a time.
                if (nextCycleIdx <= stackTrace.length) {
                    boolean match = true;
                    int j = 0;
                    while (true) {
                        if (j >= cycleLength) {
                            break;
                        }
                        if (!stackTrace[seenIdx + j].equals(stackTrace[i + j])) {
                            match = false;
                            break;
                        }
                        j++;
                    }
                    // Example with 24 frames of A B repeated. Frames 0 and 1 are copied, then
                    // every block from index 2 matches. The blocks at 2 through 18 are copied
                    // while repeats climbs from 1 to 10, and the blocks at 20 and 22 are skipped,
                    // leaving 20 frames.
                    if (match) {
                        // A repeated cycle is copied at most ten times in a row, then skipped.
                        int collapsed = i - ((Integer) seenIndices.get(element)).intValue();
                        if (repeats < 10) {
                            System.arraycopy(stackTrace, i, result, resultIdx, collapsed);
                            resultIdx += collapsed;
                            repeats++;
                        }
                        // last becomes i + L - 1, so the next pass starts after the whole block,
                        // whether it was copied or skipped.
                        last = (collapsed - 1) + i;
                        collapsedCycle = true;
                    }
                }
            }
            // Any frame outside a cycle resets the count, so the limit applies only to
            // back-to-back repeats.
            if (!collapsedCycle) {
                result[resultIdx] = stackTrace[i];
                resultIdx++;
                repeats = 1;
            }
            // For a matched block, only its first frame's index is updated; the block's other
            // frames keep their older indices.
            seenIndices.put(element, Integer.valueOf(i));
            i = last + 1;
        }
        StackTraceElement[] trimmed = new StackTraceElement[resultIdx];
        System.arraycopy(result, 0, trimmed, 0, resultIdx);
        // When nothing was dropped, the caller gets the very same array back rather than a copy.
        if (resultIdx < stackTrace.length) {
            return trimmed;
        }
        return stackTrace;
    }

    @Override
    public final Object getValue() {
        // Each branch first touches its flag provider (its supplier value or get()) and then reads
        // the flag. Calling getClass() on the value throws NullPointerException if the flag
        // returned null. Case 21 and the default unbox the Boolean and box it again.
        switch (this.kind) {
            case 21:
                PrimaryFlags flags = (PrimaryFlags) PrimaryFlagsProvider.instance.supplier.value;
                Boolean value = (Boolean) PrimaryFlags.flag.getValue();
                value.getClass();
                return Boolean.valueOf(value.booleanValue());
            case 22:
                List definitions = FlagDefinitions.entries;
                NumericFlagsProvider.instance.get();
                Long value2 = (Long) NumericFlags.longFlag.getValue();
                value2.getClass();
                return value2;
            case 23:
                List definitions2 = FlagDefinitions.entries;
                NumericFlagsProvider.instance.get();
                Long value3 = (Long) NumericFlags.intFlag.getValue();
                value3.getClass();
                long longValue2 = value3.longValue();
                // The long is narrowed to int, so 2147483648 would become -2147483648.
                return Integer.valueOf((int) longValue2);
            case 25:
                List definitions3 = FlagDefinitions.entries;
                ExtraFlags flags4 = (ExtraFlags) ExtraFlagsProvider.instance.supplier.value;
                Boolean value4 = (Boolean) ExtraFlags.flag.getValue();
                value4.getClass();
                return value4;
            default:
                DefaultFlags flags5 = (DefaultFlags) DefaultFlagsProvider.instance.supplier.value;
                Boolean value5 = (Boolean) DefaultFlags.flag.getValue();
                value5.getClass();
                return Boolean.valueOf(value5.booleanValue());
        }
    }

    @Override
    public final void onDataLoaded(TypeDescriptor type, ArrayList unresolvedSuperTypes) {
        throw new IllegalStateException("Incomplete hierarchy for class " + type.getName() + ", unresolved classes " + unresolvedSuperTypes);
    }

    @Override
    public final void release(Object obj) {
        ((Bitmap) obj).recycle();
    }

    @Override
    public final int findResourceId(Context context, String defStyleAttr, boolean required) {
        return ResourceLookup.findResourceId(context, defStyleAttr, required);
    }

    @Override
    public final CharSequence getSummaryText(Preference preference) {
        // TextUtils.isEmpty covers both a null and an empty entry; either one shows the context's
        // not_set string.
        ListPreference listPreference = (ListPreference) preference;
        if (TextUtils.isEmpty(listPreference.getEntry())) {
            return listPreference.mContext.getString(R.string.not_set);
        }
        return listPreference.getEntry();
    }

    /**
     * Returns false at once if this object is already in CrashGuard's failed set. Otherwise it
     * runs ModelRunner.predict on one row of 30 zero features, with str as the only text. A null
     * result or a null first label counts as "none", and the answer is true for any other label.
     * Any Throwable is passed to CrashGuard.handleThrowable, and the answer is then false.
     */
    public final boolean hasNativeSupport(String str) {
        Set failedObjects = CrashGuard.failedObjects;
        if (failedObjects.contains(this)) {
            return false;
        }
        boolean contains;
        Throwable th;
        try {
            contains = failedObjects.contains(this);
        } catch (Throwable th2) {
            th = th2;
            CrashGuard.handleThrowable(this, th);
            return false;
        }
        String str2 = null;
        if (!contains) {
            try {
                float[] fArr = new float[30];
                for (int i = 0; i < 30; i++) {
                    fArr[i] = 0.0f;
                }
                String[] strArr = ModelRunner.predict(1, new float[][]{fArr}, new String[]{str});
                if (strArr != null) {
                    String str3 = strArr[0];
                    if (str3 == null) {
                        str3 = "none";
                    }
                    str2 = str3;
                } else {
                    str2 = "none";
                }
            } catch (Throwable th2) {
                try {
                    CrashGuard.handleThrowable(this, th2);
                } catch (Throwable th3) {
                    th = th3;
                    CrashGuard.handleThrowable(this, th);
                    return false;
                }
                return false;
            }
        }
        try {
            return !"none".equals(str2);
        } catch (Throwable th2) {
            th = th2;
        }
        CrashGuard.handleThrowable(this, th);
        return false;
    }

    public static final DispatchHandler KIND_ONE;
    /**
     * The first call builds AppDatabase from the application context and stores it in
     * AppDatabase.INSTANCE; later calls return the stored instance. The call to context.getClass()
     * makes a null context throw NullPointerException before anything is built.
     */
    public final synchronized AppDatabase getDatabase(ContextWrapper context) {
        AppDatabase database;
        context.getClass();
        database = AppDatabase.INSTANCE;
        if (database == null) {
            database = new AppDatabase(Objects.requireNonNull(context.getApplicationContext()));
            AppDatabase.INSTANCE = database;
        }
        return database;
    }

    public final ConfiguredClient buildClient(ClientOptions params) {
        // enabled becomes 1 or 0 in the core settings. Each call starts a new single-thread
        // executor, which the returned client receives.
        ClientCoreSettings coreSettings = new ClientCoreSettings(params.enabled ? 1 : 0, params.coreArgument, params.coreExtra, params.sharedArgument);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        ClientPolicySettings policySettings = new ClientPolicySettings(params.policyPrimary, params.policySecondary, params.policyExtra);
        return new ConfiguredClient(coreSettings, params.clientArgument, policySettings, params.clientExtra, params.sharedArgument, executor);
    }
}
