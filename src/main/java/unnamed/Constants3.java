/*
 * Holds one shared default configuration, created once when the class loads.
 */
package unnamed;

public abstract class Constants3 {
    public static final MergedLambda DEFAULT_CONFIG;

    static {
        DEFAULT_CONFIG = new MergedLambda((byte) 17);
    }
}
