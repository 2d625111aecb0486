/*
 * Calls readSystemProperty for the flow default-concurrency property with default 16 and bounds 1
 * to 2147483647, then assigns 0 to DEFAULT_CONCURRENCY.
 */
package unnamed;

public abstract class CoroutineDefaults {
    public static final int DEFAULT_CONCURRENCY;

    static {
        ColorUtils.readSystemProperty("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
        DEFAULT_CONCURRENCY = 0;
    }
}
