/*
 * Pairs the given config with its own EntryCache, created anew for each holder.
 */
package unnamed;

public final class ConfigHolder2 {
    public final ConfigSource config;
    public final EntryCache cache;

    public ConfigHolder2(ConfigSource config) {
        this.config = config;
        this.cache = new EntryCache((byte) 6);
    }
}
