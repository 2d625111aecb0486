/*
 * Draws a bitmap clipped to a shaped path, optionally with a stroked border, by painting a bitmap
 * shader through a path. When the shape is neither circle nor oval, the border width is not
 * positive, or the bitmap is null, drawing falls back to the wrapped BitmapDrawable. The shader is
 * rebuilt only when the bitmap changes, and its matrix is applied lazily through the shaderDirty
 * flag shared with the base class. Alpha and colour filter changes reach both the base drawable
 * and the fill paint.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

public final class BitmapBorderDrawable extends BaseBorderDrawable {

    public static final int DEFAULT_VALUE = 0;

    public final Bitmap bitmap;

    /**
     * Holds the bitmap the current shader was built from, and draw rebuilds the shader whenever
     * this referent differs from the bitmap, including after it is cleared.
     */
    public WeakReference<Bitmap> cachedBitmapRef;

    public final Paint fillPaint = new Paint();

    /**
     * Allocated lazily by mapBounds, it holds sourceRect mapped through shaderMatrix, and draw
     * clips the fill to it.
     */
    public RectF bounds = null;

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, and this paint only strokes the border path.
     */
    public final Paint strokePaint = new Paint(1);

    public BitmapBorderDrawable(Resources resources, Bitmap bitmap, Paint paint) {
        super(new BitmapDrawable(resources, bitmap));
        this.bitmap = bitmap;
        if (paint != null) {
            this.fillPaint.set(paint);
        }
        // setFlags overwrites every flag copied from the given paint, leaving anti-aliasing as the
        // only one set.
        this.fillPaint.setFlags(1);
        Paint strokePaint = this.strokePaint;
        Paint.Style style = Paint.Style.STROKE;
        strokePaint.setStyle(style);
    }

    @Override
    public final void draw(Canvas canvas) {
        MatrixTransformation.trace();
        // For a plain rectangle with no border, the wrapped BitmapDrawable draws directly and none
        // of the shader work below runs.
        boolean hasBorder = (this.circle || this.oval || this.borderWidth > 0.0f) && this.bitmap != null;
        if (!hasBorder) {
            super.draw(canvas);
            MatrixTransformation.trace();
            return;
        }
        // Bounds and shape are refreshed before the shader matrix and path are used, so each draw
        // reflects the current bounds.
        mapBounds();
        prepareShape();
        WeakReference<Bitmap> weakReference = this.cachedBitmapRef;
        Bitmap bitmap = this.bitmap;
        // A recycled bitmap still replaces the cached reference but gets no new shader, so the old
        // shader stays on the paint.
        if (weakReference == null || weakReference.get() != bitmap) {
            boolean isReleased = true;
            this.cachedBitmapRef = new WeakReference<>(bitmap);
            if (bitmap != null) {
                if (bitmap.isRecycled()) {
                    isReleased = false;
                }
                if (isReleased) {
                    Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                    this.fillPaint.setShader(new BitmapShader(bitmap, tileMode, tileMode));
                    this.shaderDirty = true;
                }
            }
        }
        // If the paint has no shader yet, the flag stays set and the matrix is applied on a later
        // draw.
        if (this.shaderDirty) {
            Shader shader = this.fillPaint.getShader();
            if (shader != null) {
                shader.setLocalMatrix(this.shaderMatrix);
                this.shaderDirty = false;
            }
        }
        this.fillPaint.setFilterBitmap(false);
        // Saving first lets restoreToCount undo both the concat and any clip, even though the clip
        // uses its own nested save.
        int restoreCount = canvas.save();
        canvas.concat(this.contentMatrix);
        if (this.bounds != null) {
            int withClip = canvas.save();
            canvas.clipRect(this.bounds);
            canvas.drawPath(this.path, this.fillPaint);
            canvas.restoreToCount(withClip);
        } else {
            canvas.drawPath(this.path, this.fillPaint);
        }
        if (this.borderWidth > 0.0f) {
            this.strokePaint.setStrokeWidth(this.borderWidth);
            // The border takes the fill paint's alpha. For example, after setAlpha(128) an opaque
            // border colour is drawn at alpha 128.
            this.strokePaint.setColor(ColorHelper.withAlpha(this.borderColor, this.fillPaint.getAlpha()));
            canvas.drawPath(this.borderPath, this.strokePaint);
        }
        canvas.restoreToCount(restoreCount);
        MatrixTransformation.trace();
    }

    @Override
    public final void mapBounds() {
        super.mapBounds();
        if (this.bounds == null) {
            this.bounds = new RectF();
        }
        this.shaderMatrix.mapRect(this.bounds, this.sourceRect);
    }

    @Override
    public final void onBoundsChanged() {
    }

    @Override
    public final void setAlpha(int i) {
        super.setAlpha(i);
        // The comparison with the fill paint's alpha means a repeated value neither touches the
        // paint nor invalidates.
        if (i != this.fillPaint.getAlpha()) {
            this.fillPaint.setAlpha(i);
            super.setAlpha(i);
            invalidateSelf();
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        super.setColorFilter(colorFilter);
        this.fillPaint.setColorFilter(colorFilter);
    }
}
