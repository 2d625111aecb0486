/*
 * Acts as a set of thirty zero-argument default-value functions: each static instance carries a
 * kind from 0 to 29 and invoke switches on it. Some kinds build a value (a random id, a
 * Choreographer-backed frame dispatcher, a preferences file, a main-thread Handler, Boolean.TRUE),
 * some return cd8.a or null. The rest report through AndroidLocals or PlatformLocals that no value
 * was provided for the named local.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

public final class LocalProviderFactory extends FunctionBase implements ActionFunction {
    public static final LocalProviderFactory uniqueIdProvider = new LocalProviderFactory(0, (byte) 0);
    public static final LocalProviderFactory localConfigurationProvider = new LocalProviderFactory(0, (byte) 1);
    public static final LocalProviderFactory localContextProvider = new LocalProviderFactory(0, (byte) 2);
    public static final LocalProviderFactory localImageVectorCacheProvider = new LocalProviderFactory(0, (byte) 3);
    public static final LocalProviderFactory localResourceIdCacheProvider = new LocalProviderFactory(0, (byte) 4);
    public static final LocalProviderFactory localViewProvider = new LocalProviderFactory(0, (byte) 5);
    public static final LocalProviderFactory choreographerProvider = new LocalProviderFactory(0, (byte) 6);
    public static final LocalProviderFactory unitProviderA = new LocalProviderFactory(0, (byte) 7);
    public static final LocalProviderFactory unitProviderB = new LocalProviderFactory(0, (byte) 8);
    public static final LocalProviderFactory unitProviderC = new LocalProviderFactory(0, (byte) 9);
    public static final LocalProviderFactory facebookPreferencesProvider = new LocalProviderFactory(0, (byte) 10);
    public static final LocalProviderFactory extraUnitProvider = new LocalProviderFactory(0, (byte) 11);
    public static final LocalProviderFactory mainHandlerProvider = new LocalProviderFactory(0, (byte) 12);
    public static final LocalProviderFactory nullProviderA = new LocalProviderFactory(0, (byte) 13);
    public static final LocalProviderFactory nullProviderB = new LocalProviderFactory(0, (byte) 14);
    public static final LocalProviderFactory localAutofillManagerProvider = new LocalProviderFactory(0, (byte) 15);
    public static final LocalProviderFactory localAutofillTreeProvider = new LocalProviderFactory(0, (byte) 16);
    public static final LocalProviderFactory localClipboardProvider = new LocalProviderFactory(0, (byte) 17);
    public static final LocalProviderFactory localClipboardManagerProvider = new LocalProviderFactory(0, (byte) 18);
    public static final LocalProviderFactory trueProvider = new LocalProviderFactory(0, (byte) 19);
    public static final LocalProviderFactory localDensityProvider = new LocalProviderFactory(0, (byte) 20);
    public static final LocalProviderFactory localFocusManagerProvider = new LocalProviderFactory(0, (byte) 21);
    public static final LocalProviderFactory localFontFamilyResolverProvider = new LocalProviderFactory(0, (byte) 22);
    public static final LocalProviderFactory localFontLoaderProvider = new LocalProviderFactory(0, (byte) 23);
    public static final LocalProviderFactory localGraphicsContextProvider = new LocalProviderFactory(0, (byte) 24);
    public static final LocalProviderFactory localHapticFeedbackProvider = new LocalProviderFactory(0, (byte) 25);
    public static final LocalProviderFactory localInputManagerProvider = new LocalProviderFactory(0, (byte) 26);
    public static final LocalProviderFactory localLayoutDirectionProvider = new LocalProviderFactory(0, (byte) 27);
    public static final LocalProviderFactory nullProviderC = new LocalProviderFactory(0, (byte) 28);
    public static final LocalProviderFactory localProvidableLocaleListProvider = new LocalProviderFactory(0, (byte) 29);
    /**
     * Fixed at construction; any value outside 0 to 28 falls into the default branch.
     */
    public final byte kind;

    public LocalProviderFactory(int arity, byte kind) {
        // All static instances pass arity 0, matching the argument-less invoke.
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DefaultInstance defaultInstance = DefaultHolder.DEFAULT;
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives ids from 65536
                // up to Integer.MAX_VALUE, never below 65536: a draw of 0 gives 65536, a draw of
                // 2147418111 gives 2147483647.
                return Integer.valueOf(DefaultHolder.source.getRandom().nextInt(2147418112) + 65536);
            case 1:
                // Should noLocalProvided ever return, the throw null right after still ends the
                // call with a NullPointerException, so these branches never yield a value.
                AndroidLocals.noLocalProvided("LocalConfiguration");
                throw null;
            case 2:
                AndroidLocals.noLocalProvided("LocalContext");
                throw null;
            case 3:
                AndroidLocals.noLocalProvided("LocalImageVectorCache");
                throw null;
            case 4:
                AndroidLocals.noLocalProvided("LocalResourceIdCache");
                throw null;
            case 5:
                AndroidLocals.noLocalProvided("LocalView");
                throw null;
            case 6:
                Object main = FrameDispatcher.MAIN;
                Choreographer choreographer;
                // Choreographer.getInstance binds to the calling thread's looper, so it is called
                // directly only on the main thread; any other thread fetches it through
                // FeatureFlags.blockingGet on MainDispatcher.dispatcher.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    DefaultDispatcher dispatchers = DispatcherProvider.DEFAULT;
                    choreographer = (Choreographer) FeatureFlags.blockingGet(MainDispatcher.dispatcher, new StagedContinuation(2, null, (byte) 0));
                }
                // The handler is always on the main looper, whichever thread called; the
                // dispatcher and its frameClock are then passed together to ky2.H.
                Handler handler = ScopeHolder.createHandler(Looper.getMainLooper());
                FrameDispatcher frameDispatcher = new FrameDispatcher(choreographer, handler);
                return ky2.H(frameDispatcher, frameDispatcher.frameClock);
            case 7:
                // Kinds 7, 8, 9 and 11 all return the same cd8.a value.
                return cd8.a;
            case 8:
                return cd8.a;
            case 9:
                return cd8.a;
            case 10:
                // Opens the named preferences file in mode 0, which is Context.MODE_PRIVATE, from
                // the context OpenIdConfig.getApplicationContext() returns.
                return OpenIdConfig.getApplicationContext().getSharedPreferences("com.facebook.sdk.APPLINK_INFO", 0);
            case 11:
                return cd8.a;
            case 12:
                // Builds a new Handler on every call; a caller that needs one shared handler must
                // keep the result.
                return new Handler(Looper.getMainLooper());
            case 13:
                // Kinds 13, 14 and 28 default to null, and kind 19 to Boolean.TRUE.
                return null;
            case 14:
                return null;
            case 15:
                // From kind 15 the reports go through PlatformLocals instead of AndroidLocals,
                // with the same throw null after each.
                PlatformLocals.noLocalProvided("LocalAutofillManager");
                throw null;
            case 16:
                PlatformLocals.noLocalProvided("LocalAutofillTree");
                throw null;
            case 17:
                PlatformLocals.noLocalProvided("LocalClipboard");
                throw null;
            case 18:
                PlatformLocals.noLocalProvided("LocalClipboardManager");
                throw null;
            case 19:
                return Boolean.TRUE;
            case 20:
                PlatformLocals.noLocalProvided("LocalDensity");
                throw null;
            case 21:
                PlatformLocals.noLocalProvided("LocalFocusManager");
                throw null;
            case 22:
                PlatformLocals.noLocalProvided("LocalFontFamilyResolver");
                throw null;
            case 23:
                PlatformLocals.noLocalProvided("LocalFontLoader");
                throw null;
            case 24:
                PlatformLocals.noLocalProvided("LocalGraphicsContext");
                throw null;
            case 25:
                PlatformLocals.noLocalProvided("LocalHapticFeedback");
                throw null;
            case 26:
                PlatformLocals.noLocalProvided("LocalInputManager");
                throw null;
            case 27:
                PlatformLocals.noLocalProvided("LocalLayoutDirection");
                throw null;
            case 28:
                return null;
            default:
                // Kind 29 and any unexpected kind report a missing LocalProvidableLocaleList.
                PlatformLocals.noLocalProvided("LocalProvidableLocaleList");
                throw null;
        }
    }
}
