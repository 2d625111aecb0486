/*
 * Implements PathSink by forwarding each call to the Canvas in the public canvas field, which is
 * read fresh on every call. Method names do not describe the canvas call made: the calls save and
 * restore state, toggle Z support, clip, translate, or draw with a paint taken from the Consumer2
 * argument.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Region;

public final class CanvasRenderer implements PathSink {
    public Canvas canvas = Canvases.EMPTY;

    @Override
    public final void close() {
        // Pairs with rewind: each restore must follow a matching save, or Canvas throws.
        this.canvas.save();
    }

    @Override
    public final void reset() {
        CanvasCompat.setZEnabled(this.canvas, false);
    }

    @Override
    public final void rewind() {
        this.canvas.restore();
    }

    @Override
    public final void finishPath() {
        CanvasCompat.setZEnabled(this.canvas, true);
    }

    @Override
    public final void addPath(AndroidPath path, Consumer2 slotTable) {
        Canvas canvas2 = this.canvas;
        // A null path fails this test and reaches Checks.fail instead of drawing.
        if (path instanceof AndroidPath) {
            canvas2.drawPath(path.path, (Paint) slotTable.nativePaint);
            return;
        }
        Checks.fail("Unable to obtain android.graphics.Path");
    }

    @Override
    public final void addRect(float left, float top, float right, float bottom) {
        this.canvas.clipRect(left, top, right, bottom, Region.Op.INTERSECT);
    }

    @Override
    public final void quadTo(float x1, float y1, float x2, float y2, Consumer2 slotTable) {
        this.canvas.drawRect(x1, y1, x2, y2, FeatureFlags.asPaint(slotTable));
    }

    @Override
    public final void addSegment(AndroidPath framePath) {
        Canvas canvas2 = this.canvas;
        if (framePath instanceof AndroidPath) {
            canvas2.clipPath(framePath.path, Region.Op.INTERSECT);
            return;
        }
        Checks.fail("Unable to obtain android.graphics.Path");
    }

    @Override
    public final void moveTo(float dx, float dy) {
        this.canvas.translate(dx, dy);
    }

    @Override
    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3, Consumer2 slotTable) {
        // x3 and y3 become the corner radii of the rounded rectangle.
        this.canvas.drawRoundRect(x1, y1, x2, y2, x3, y3, (Paint) slotTable.nativePaint);
    }
}
