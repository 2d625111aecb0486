/*
 * Abstract drawable base that holds a zero initial value and cos 45 degrees, about 0.7071,
 * computed once at class load.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DiagonalDrawable extends Drawable {
    public static final int INITIAL_VALUE;
    public static final double COS_45_DEGREES;

    static {
        INITIAL_VALUE = 0;
        COS_45_DEGREES = Math.cos(Math.toRadians(45.0));
    }
}
