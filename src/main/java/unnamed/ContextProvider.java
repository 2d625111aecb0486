package unnamed;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.tellenex.numerology2.NumerologyApp;

import dagger.internal.Provider;

/**
 * Three things R8 merged under one name in NumerologyApp: the app-wide store of the installed
 * version (one instance, made in NumerologyApp.onCreate; its preferences hold "app_version"), a
 * module of the network and database holders, and the Dagger factories ContextProvider(module,
 * kind). Identified kinds: 18 the foreground state, the context component's knowledge of the
 * running activity (the one app-wide instance). 25 the chat message repository. Open (see /work/tools/di-map.md): 4, 9, 15, 29.
 */
public final class ContextProvider implements Provider<Object> {
    public static final Companion companion = new Companion();
    public static ContextProvider instance;

    public final Object module;
    public final Object extra;
    public final byte kind;
    public final SharedPreferences preferences;

    public ContextProvider(NumerologyApp app) {
        this(null, null, (byte) -1, PreferenceManager.getDefaultSharedPreferences(app));
    }

    public ContextProvider(Object serviceHolder, Object databaseHolder) {
        this(serviceHolder, databaseHolder, (byte) -2, null);
    }

    public ContextProvider(Object module, byte kind) {
        this(module, null, kind, null);
    }

    private ContextProvider(Object module, Object extra, byte kind, SharedPreferences preferences) {
        this.module = module;
        this.extra = extra;
        this.kind = kind;
        this.preferences = preferences;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 18:
                return ForegroundStateComponentHolder.foregroundStateComponent.foregroundState();
            case 25:
                // The app's one chat message repository (the expert component's): the gallery shows its messages' images.
                return ExpertComponentHolder.expertComponent.chatMessageRepository();
            default:
                throw new IllegalArgumentException("Binding " + kind + " of " + module + " is not identified yet");
        }
    }

    /** The lock of the single instance and its checked access. */
    public static final class Companion {
        public ContextProvider requireInstance() {
            if (instance == null) {
                throw new IllegalStateException("ContextProvider is not initialized");
            }
            return instance;
        }
    }
}
