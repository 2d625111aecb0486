/*
 * Three one-element int arrays of attribute ids; the first two hold the same id.
 */
package unnamed;

public abstract class ThemeAttrs{
    public static final int[] ATTRS_PRIMARY = new int[]{16842755};
    public static final int[] ATTRS_SECONDARY = new int[]{16842755};
    public static final int[] ATTRS_TINT = new int[]{2130969092};
}
