/*
 * Supplies ConfigDefaults.DEFAULT from getConfig, and builds a ConfigStore guarded by its own
 * fresh lock object at construction.
 */
package unnamed;

public final class ConfigProvider implements ConfigSupplier {
    public final ConfigStore configHolder;

    public ConfigProvider() {
        Object lock = new Object();
        this.configHolder = new ConfigStore(lock);
    }

    @Override
    public final ConfigValue getConfig() {
        return ConfigDefaults.DEFAULT;
    }
}
