/*
 * Holds a single FontSource reference, stored unchanged at construction.
 */
package unnamed;

public final class FontWrapper {
    public final FontSource font;

    public FontWrapper(FontSource font) {
        this.font = font;
    }
}
