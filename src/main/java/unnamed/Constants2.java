/*
 * Shared IntHolder constant holding zero, created once at class load.
 */
package unnamed;

public abstract class Constants2 {
    public static final IntHolder defaultValue = new IntHolder(0);
}
