/*
 * Four options: no edge, the start edge, the end edge, or both.
 */
package unnamed;

public enum EdgeSelection {
    NONE,
    START,
    END,
    BOTH
}
