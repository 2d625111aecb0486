package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences file ("numia_preferences"): the server-assigned SKUs (ConfigStore's
 * "dynamic_" copies), the local palmistry purchase tokens and the offer pushes' counters. Stores
 * made for the same app share the one file.
 */
public final class PreferencesStore {
    public static final Factory factory = new Factory();

    public final SharedPreferences prefs;

    PreferencesStore(Context context) {
        this.prefs = context.getSharedPreferences("numia_preferences", Context.MODE_PRIVATE);
    }

    public static final class Factory {
        public PreferencesStore create(Context context) {
            return new PreferencesStore(context.getApplicationContext());
        }
    }
}
