/*
 * Lists three view sizes: DEFAULT is ordinal 0, SMALL 1, MINI 2.
 */
package unnamed;

public enum ViewSize {
    DEFAULT,
    SMALL,
    MINI
}
