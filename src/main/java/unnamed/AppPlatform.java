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
 * Each instance behaves by its kind byte; getValue switches on it, while the other interface
 * methods ignore it.
 */
public final class AppPlatform implements IntProvider, DataCallback, ValueSupplier, ClassHierarchyChecker, StackTraceTrimmer, ResourceReleaser, VisibilityChecker, SocketAdapterFactory, ValueProvider, ResourceResolver {
    static {
        // Kind 0 is the default instance; the remaining kinds are built at the end of this block.
        AppPlatform appPlatform = new AppPlatform((byte) 0);
        DEFAULT_KIND = appPlatform;
        // Biases run from -1 (start or top) through 0 (center) to 1 (end or bottom), horizontal
        // first, vertical second.
        BiasAlignment biasAlignment = new BiasAlignment(-1.0f, -1.0f);
        TOP_LEFT = biasAlignment;
        BiasAlignment biasAlignment2 = new BiasAlignment(0.0f, -1.0f);
        TOP_CENTER = biasAlignment2;
        BiasAlignment biasAlignment3 = new BiasAlignment(1.0f, -1.0f);
        TOP_RIGHT = biasAlignment3;
        BiasAlignment biasAlignment4 = new BiasAlignment(-1.0f, 0.0f);
        CENTER_LEFT = biasAlignment4;
        BiasAlignment biasAlignment5 = new BiasAlignment(0.0f, 0.0f);
        CENTER = biasAlignment5;
        BiasAlignment biasAlignment6 = new BiasAlignment(1.0f, 0.0f);
        CENTER_RIGHT = biasAlignment6;
        BiasAlignment biasAlignment7 = new BiasAlignment(-1.0f, 1.0f);
        BOTTOM_LEFT = biasAlignment7;
        BiasAlignment biasAlignment8 = new BiasAlignment(0.0f, 1.0f);
        BOTTOM_CENTER = biasAlignment8;
        BiasAlignment biasAlignment9 = new BiasAlignment(1.0f, 1.0f);
        BOTTOM_RIGHT = biasAlignment9;
        VerticalBias verticalBias = new VerticalBias(-1.0f);
        START_BIAS = verticalBias;
        CENTER_BIAS = new VerticalBias(0.0f);
        AxisBias axisBias = new AxisBias(-1.0f);
        TOP_BIAS = axisBias;
        CENTER_VERTICAL_BIAS = new AxisBias(0.0f);
        KIND_TWO = new AppPlatform((byte) 2);
        KIND_ONE = new DispatchHandler((byte) 1);
        KIND_FOUR = new AppPlatform((byte) 4);
        KIND_FIVE = new AppPlatform((byte) 5);
        KIND_TWENTY_ONE = new AppPlatform((byte) 21);
        KIND_TWENTY_TWO = new AppPlatform((byte) 22);
        KIND_TWENTY_THREE = new AppPlatform((byte) 23);
        KIND_TWENTY_FIVE = new AppPlatform((byte) 25);
        KIND_TWENTY_SIX = new AppPlatform((byte) 26);
    }

    @Override
    public final int getResourceKind(Context context, String name) {
        return ResourceLookup.getResourceKind(context, name);
    }

    /**
     * Always throws; a descriptor whose visibility cannot be inferred is treated as a hard error.
     */
    @Override
    public final void onError(ClientBuilderHost descriptor) {
        throw new IllegalStateException("Cannot infer visibility for " + descriptor);
    }

    @Override
    public final int count() {
        return 2;
    }

    /**
     * Collapses back-to-back repeats of a frame cycle, as in deep recursion. Example: a two-frame
     * cycle A,B repeated 15 times (30 frames) keeps its first 10 cycles, 20 frames. Returns the
     * input array itself when nothing was dropped.
     */
    @Override
    public final StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] stackTrace) {
        HashMap seenIndices = new HashMap();
        // The output can never be longer than the input, so it is sized to it and trimmed
        // afterwards.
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
                // The cycle is the span since this frame was last seen; it only counts when the
                // next span of the same length fits and is identical.
                int cycleLength = i - seenIdx;
                int nextCycleIdx = i + cycleLength;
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
                    if (match) {
                        // A repeated cycle is copied at most ten times in a row, then skipped.
                        int collapsed = i - ((Integer) seenIndices.get(element)).intValue();
                        if (repeats < 10) {
                            System.arraycopy(stackTrace, i, result, resultIdx, collapsed);
                            resultIdx += collapsed;
                            repeats++;
                        }
                        // Whether copied or skipped, the whole cycle is consumed, so the scan
                        // resumes right after it.
                        last = (collapsed - 1) + i;
                        collapsedCycle = true;
                    }
                }
            }
            if (!collapsedCycle) {
                result[resultIdx] = stackTrace[i];
                resultIdx++;
                // Any frame outside a cycle resets the run count.
                repeats = 1;
            }
            // Only the frame that starts a checked span records its latest index; frames consumed
            // inside a cycle keep their older indices.
            seenIndices.put(element, Integer.valueOf(i));
            i = last + 1;
        }
        StackTraceElement[] trimmed = new StackTraceElement[resultIdx];
        System.arraycopy(result, 0, trimmed, 0, resultIdx);
        if (resultIdx < stackTrace.length) {
            return trimmed;
        }
        return stackTrace;
    }

    @Override
    public final Object getValue() {
        // Kinds 21, 22, 23 and 25 read their own flag; every other kind reads the default flag.
        switch (this.kind) {
            case 21:
                PrimaryFlags flags = (PrimaryFlags) PrimaryFlagsProvider.instance.supplier.value;
                Boolean value = (Boolean) PrimaryFlags.flag.getValue();
                // getClass() acts as a null check, failing with an exception if the flag yields
                // null.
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
                // Narrowed to int, so a value outside the int range loses its high bits.
                long longValue2 = value3.longValue();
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
        ListPreference listPreference = (ListPreference) preference;
        if (TextUtils.isEmpty(null)) {
            return listPreference.mContext.getString(R.string.not_set);
        }
        return null;
    }

    @Override
    public final SslSocketAdapter findOpenSslSocket(SSLSocket socket) throws NoSuchMethodException {
        Class<?> clazz;
        Class<?> cls = socket.getClass();
        Class<?> superclass = cls;
        do {
            if (superclass.getSimpleName().equals("OpenSSLSocketImpl")) {
                clazz = superclass;
                return new OpenSslSocketAdapter(clazz);
            }
            superclass = superclass.getSuperclass();
        } while (superclass != null);
        throw new AssertionError(HashUtils.describe("No OpenSSLSocketImpl superclass of socket of type ", cls));
    }

    @Override
    public final boolean isSupportedSocket(SSLSocket socket) {
        return StringsKt.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    /**
     * An instance already recorded in CrashGuard.failedObjects answers false at once; errors are
     * handed to CrashGuard.handleThrowable.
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
                // The model takes one row of 30 features; all are zero, so only the string input
                // varies between calls.
                float[] fArr = new float[30];
                for (int i = 0; i < 30; i++) {
                    fArr[i] = 0.0f;
                }
                String[] strArr = ModelRunner.predict(1, new float[][]{fArr}, new String[]{str});
                // A null result array and a null first label both count as "none", which makes the
                // answer false.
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

    public static boolean initialized = false;
    public static AppPlatform instance;
    public static AppPlatform sharedInstance;
    public static final AppPlatform DEFAULT_KIND;
    public static final BiasAlignment TOP_LEFT;
    public static final BiasAlignment TOP_CENTER;
    public static final BiasAlignment TOP_RIGHT;
    public static final BiasAlignment CENTER_LEFT;
    public static final BiasAlignment CENTER;
    public static final BiasAlignment CENTER_RIGHT;
    public static final BiasAlignment BOTTOM_LEFT;
    public static final BiasAlignment BOTTOM_CENTER;
    public static final BiasAlignment BOTTOM_RIGHT;
    public static final VerticalBias START_BIAS;
    public static final VerticalBias CENTER_BIAS;
    public static final AxisBias TOP_BIAS;
    public static final AxisBias CENTER_VERTICAL_BIAS;
    public static final AppPlatform KIND_TWO;
    public static final DispatchHandler KIND_ONE;
    public static final AppPlatform KIND_FOUR;
    public static final AppPlatform KIND_FIVE;
    public static final AppPlatform KIND_TWENTY_ONE;
    public static final AppPlatform KIND_TWENTY_TWO;
    public static final AppPlatform KIND_TWENTY_THREE;
    public static final AppPlatform KIND_TWENTY_FIVE;
    public static final AppPlatform KIND_TWENTY_SIX;
    public static boolean enabled = true;
    public static boolean loggingEnabled = false;
    public static String lastUserAgent = null;
    public final byte kind;

    public AppPlatform(byte kind) {
        this.kind = kind;
    }

    /**
     * Returns the client it installs so the caller can keep using it. z picks the cache mode: true
     * gives LOAD_CACHE_ELSE_NETWORK (1), false gives LOAD_NO_CACHE (2).
     */
    public static AssetWebViewClient configureWebView(WebView webview, boolean z, ActionFunction actionFunction) {
        AssetWebViewClient assetWebViewClient = new AssetWebViewClient((Context) Objects.requireNonNull(webview.getContext()), actionFunction);
        // Color 0 is fully transparent, so whatever is behind the view shows until content paints.
        webview.setBackgroundColor(0);
        WebSettings settings = webview.getSettings();
        webview.setWebViewClient(assetWebViewClient);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(false);
        settings.setUseWideViewPort(false);
        int i = 2;
        if (z) {
            i = 1;
        }
        settings.setCacheMode(i);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        // Layer type 2 is LAYER_TYPE_HARDWARE.
        webview.setLayerType(2, null);
        webview.setWebChromeClient(new PlainWebChromeClient());
        return assetWebViewClient;
    }

    public static void initWebView(WebView webview) {
        // Cache-first loading, with the kind-21 DeferredFactory as the action handler.
        configureWebView(webview, true, new DeferredFactory((byte) 21));
    }

    /**
     * Each hash-code branch is confirmed with equals, since different strings can share a hash.
     * Any other name, including one that hits a hash branch but fails equals, goes to
     * Checks2.error.
     */
    public static TlsProtocolVersion parseTlsVersion(String str) {
        int hashCode = str.hashCode();
        if (hashCode != 79201641) {
            if (hashCode != 79923350) {
                switch (hashCode) {
                    case -503070503:
                        if (str.equals("TLSv1.1")) {
                            return TlsProtocolVersion.TLS_1_1;
                        }
                        break;
                    case -503070502:
                        if (str.equals("TLSv1.2")) {
                            return TlsProtocolVersion.TLS_1_2;
                        }
                        break;
                    case -503070501:
                        if (str.equals("TLSv1.3")) {
                            return TlsProtocolVersion.TLS_1_3;
                        }
                        break;
                }
            } else if (str.equals("TLSv1")) {
                return TlsProtocolVersion.TLS_1_0;
            }
        } else if (str.equals("SSLv3")) {
            return TlsProtocolVersion.SSL_3_0;
        }
        ArgumentChecks.fail("Unexpected TLS version: " + str);
        return null;
    }

    /**
     * Creates AppDatabase.INSTANCE on the first call and returns it afterwards; the lock held is
     * this AppPlatform object, not the database class.
     */
    public final synchronized AppDatabase getDatabase(ContextWrapper context) {
        AppDatabase database;
        context.getClass();
        database = AppDatabase.INSTANCE;
        if (database == null) {
            // Built from the application context so the shared database does not keep the passed
            // context alive.
            database = new AppDatabase(Objects.requireNonNull(context.getApplicationContext()));
            AppDatabase.INSTANCE = database;
        }
        return database;
    }

    public final ConfiguredClient buildClient(ClientOptions params) {
        // The enabled flag is passed as 1 or 0; sharedArgument goes both here and to the client
        // itself.
        ClientCoreSettings coreSettings = new ClientCoreSettings(params.enabled ? 1 : 0, params.coreArgument, params.coreExtra, params.sharedArgument);
        // Every call creates its own single-thread executor, handed to the returned client.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        ClientPolicySettings policySettings = new ClientPolicySettings(params.policyPrimary, params.policySecondary, params.policyExtra);
        return new ConfiguredClient(coreSettings, params.clientArgument, policySettings, params.clientExtra, params.sharedArgument, executor);
    }
}
