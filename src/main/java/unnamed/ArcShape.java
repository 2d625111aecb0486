/*
 * Appends an elliptical arc to a path kept in transformed space: appendTo maps the path back with
 * the inverse matrix, adds the arc in local coordinates, then maps it forward again. Bounds are
 * fixed at construction; the angles are set afterwards.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcShape extends PathOperation {

    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    public float startAngle;

    public float sweepAngle;

    public static final RectF bounds = new RectF();

    public ArcShape(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void appendTo(Matrix matrix, Path pathDst) {
        Matrix matrix2 = this.tempMatrix;
        matrix.invert(matrix2);
        pathDst.transform(matrix2);
        float f = this.left;
        float f2 = this.top;
        RectF rectF = bounds;
        rectF.set(f, f2, this.right, this.bottom);
        // With forceMoveTo false, a line joins the path's current point to the start of the arc.
        pathDst.arcTo(rectF, this.startAngle, this.sweepAngle, false);
        pathDst.transform(matrix);
    }
}
