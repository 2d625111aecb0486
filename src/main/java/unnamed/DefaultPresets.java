/*
 * Holds one shared i97 instance, created at class load with byte 12.
 */
package unnamed;

public abstract class DefaultPresets {
    public static final i97 DEFAULT_INSTANCE = new i97((byte) 12);
}
