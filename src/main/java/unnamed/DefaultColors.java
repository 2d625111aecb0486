/*
 * Holds a single color int, parsed once when the class initializes.
 */
package unnamed;

import android.graphics.Color;

public abstract class DefaultColors {
    public static final int DEFAULT_COLOR = Color.parseColor("");
}
