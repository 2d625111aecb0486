/*
 * Pairs a name with a ConfigHolder built around the given value function.
 */
package unnamed;

public final class NamedConfig {
    public final ConfigHolder config;
    public final String name;

    public NamedConfig(String name, ValueFunction valueFunction) {
        this.name = name;
        this.config = new ConfigHolder(valueFunction, (byte) 0);
    }
}
