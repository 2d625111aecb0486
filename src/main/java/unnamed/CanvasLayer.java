/*
 * Abstract base for drawable layers: subclasses implement drawOn and share a renderer plus stroke,
 * fill and highlight paints, all assigned outside this class.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class CanvasLayer extends PropertyValue {
    public Renderer renderer;
    public Paint strokePaint;
    public Paint fillPaint;
    public Paint highlightPaint;

    public abstract void drawOn(Canvas canvas);

    public CanvasLayer(Object value, byte mode) {
        super(value, mode);
    }
}
