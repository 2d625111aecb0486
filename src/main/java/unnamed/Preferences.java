package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's general preferences: NumerologyApp creates the one instance in onCreate, and the local
 * offer pushes (their counters and last-shown times) and the billing screens (the trial flag) read
 * it. Its values live in the {@link PreferencesStore}.
 */
public final class Preferences {
    public static final Object lock = new Object();
    public static Preferences instance;

    private final PreferencesStore store;

    public Preferences(Context context) {
        this.store = PreferencesStore.factory.create(context);
    }

    /** The shared instance; the first call creates it from the context's application. */
    public static Preferences getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new Preferences(context.getApplicationContext());
            }
            return instance;
        }
    }

    public PreferencesStore store() {
        return store;
    }

    public SharedPreferences getSharedPreferences() {
        return store.prefs;
    }
}
