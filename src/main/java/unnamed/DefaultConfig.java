/*
 * Shared defaults: a ScopedValue from AppScope.of(0) and WorkerConfig.OPTIONAL, both set once at
 * class load.
 */
package unnamed;

public abstract class DefaultConfig {
    public static final ScopedValue defaultValue = AppScope.of(0);
    public static final WorkerConfig defaultMode = WorkerConfig.OPTIONAL;
}
