package unnamed;

import android.graphics.Typeface;

/**
 * Holds a font either as a resource id or as a Typeface; the other field stays null or 0.
 */
public final class FontSource {
    public final int resId;
    public final Typeface typeface;

    public FontSource(int i) {
        this.typeface = null;
        this.resId = i;
    }

    public FontSource(Typeface typeface) {
        this.typeface = typeface;
        this.resId = 0;
    }
}
