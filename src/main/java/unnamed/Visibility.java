/*
 * Three visibility states with ordinals 0 to 2: Visible, Invisible and Gone.
 */
package unnamed;

public enum Visibility {
    Visible,
    Invisible,
    Gone
}
