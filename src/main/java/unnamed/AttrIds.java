/*
 * Holds a fixed table of four integer attribute identifiers.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] ATTRS = {16842948, 2130969185, 2130969186, 2130969187};
}
