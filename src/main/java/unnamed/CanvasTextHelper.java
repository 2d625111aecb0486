/*
 * Draws a string centred on a point, measuring its bounds into one shared static Rect instead of
 * allocating a new one per call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class CanvasTextHelper {
    public static final Rect TEMP_BOUNDS = new Rect();

    public static final void drawCenteredText( Canvas canvas,  String str, float x, float y,  Paint paint) {
        Rect rect = TEMP_BOUNDS;
        paint.getTextBounds(str, 0, str.length(), rect);
        // Example: an advance of 40 with bounds 2..42 by -30..0, drawn at point (100, 50), gives x
        // = 20 + 100 - 22 = 98 and a baseline of 50 + 15 = 65.
        canvas.drawText(str, (paint.measureText(str) / 2.0f) + (x - rect.exactCenterX()), y - rect.exactCenterY(), paint);
    }
}
