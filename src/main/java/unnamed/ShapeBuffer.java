/*
 * Holds a parent reference, a Path created up front, and a bitmap array that starts out null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Path;

public final class ShapeBuffer {
    public Bitmap[] bitmaps;
    public final ShapeParent parent;
    public final Path path;

    public ShapeBuffer(ShapeParent parent) {
        this.parent = parent;
        this.path = new Path();
    }
}
