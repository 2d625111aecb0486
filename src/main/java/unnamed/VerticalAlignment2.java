/*
 * Lists the three vertical positions, top, center and bottom, that content can take.
 */
package unnamed;

public enum VerticalAlignment2 {
    Top,
    Center,
    Bottom
}
