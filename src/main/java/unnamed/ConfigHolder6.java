/*
 * Pairs a supplied SettingsSource with a new StateStore of kind 5, both fixed at construction.
 */
package unnamed;

public final class ConfigHolder6 {
    public final SettingsSource settings;
    public final StateStore store;

    public ConfigHolder6(SettingsSource settings) {
        this.settings = settings;
        this.store = new StateStore((byte) 5);
    }
}
