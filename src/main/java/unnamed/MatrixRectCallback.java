/*
 * Callback that receives a Matrix through applyMatrix and a RectF through applyBounds.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

public interface MatrixRectCallback {
    void applyMatrix(Matrix matrix);

    void applyBounds(RectF rectF);
}
