/*
 * Defines NONE as Color.TRANSPARENT, the fully transparent color zero.
 */
package unnamed;

import android.graphics.Color;

public abstract class ScrimColors {
    public static final int NONE = Color.TRANSPARENT;

    static {
        Color.argb(230, 255, 255, 255);
        Color.argb(128, 27, 27, 27);
    }
}
