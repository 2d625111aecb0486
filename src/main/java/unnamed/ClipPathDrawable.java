/*
 * Draws the wrapped drawable, clipping the canvas to a shape path when the drawable is circular,
 * has a clip requested or has rounded corners.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class ClipPathDrawable extends ShapeClipDrawable {
    @Override
    public final void draw(Canvas canvas) {
        MatrixTransformation.ensureInstance();
        // When none of these holds, the path is not rebuilt and drawing goes straight to the
        // parent.
        if (!super.circular && !super.clipRequested && !(super.cornerRadius > 0.0f)) {
            super.draw(canvas);
            MatrixTransformation.ensureInstance();
            return;
        }
        updatePath();
        updateClip();
        canvas.clipPath(super.clipPath);
        super.draw(canvas);
        MatrixTransformation.ensureInstance();
    }

    public ClipPathDrawable(Drawable drawable) {
        super(drawable);
    }
}
