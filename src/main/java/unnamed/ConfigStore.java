package unnamed;

import java.util.LinkedHashMap;

/**
 * The SKUs the server assigns to the subscription options, by option key (SessionManager keeps the
 * server's list here). Each is also stored in {@link #storage} under "dynamic_" + key, and
 * NumerologyApp puts the stored ones back at start, so they survive a restart.
 */
public final class ConfigStore {
    public static final LinkedHashMap<String, String> values = new LinkedHashMap<>();
    public static PreferencesStore storage;

    private ConfigStore() {
    }
}
