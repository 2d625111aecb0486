package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;

/**
 * A progress ring for a ProgressBar: an arc from angle (degrees, 0 = three o'clock, clockwise)
 * whose length follows the drawable's level (0 to 10000, the bar's progress), painted with a sweep
 * of the config's colours. After changing the config or angle, set dirty and call invalidateSelf.
 */
public final class GradientCircularDrawable extends Drawable {
    /** Ring width when the config has none of its own, in dp. */
    public static final float DEFAULT_WIDTH_DP = 4f;

    public final GradientConfig config;
    public float angle;
    public boolean dirty = true;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcBounds = new RectF();
    /** The alpha given to setAlpha; -1 until then, so a single colour keeps its own alpha. */
    private int alpha = -1;

    public GradientCircularDrawable(GradientConfig config) {
        this.config = config;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected final boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        dirty = true;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) return;
        if (dirty) {
            rebuild(bounds);
            dirty = false;
        }
        float sweep = 360f * getLevel() / 10000f;
        canvas.drawArc(arcBounds, angle, sweep, false, paint);
    }

    private void rebuild(Rect bounds) {
        float strokeWidth = DimenUtils.dpToPx(config.hasCustomWidth ? config.width : DEFAULT_WIDTH_DP);
        paint.setStrokeWidth(strokeWidth);
        float inset = strokeWidth / 2f;
        arcBounds.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
        // The colour resources need a context to be read; the config's colour array is what is drawn.
        int[] colors = config.colors;
        if (colors != null && colors.length >= 2) {
            float cx = bounds.left + bounds.width() * config.centerX;
            float cy = bounds.top + bounds.height() * config.centerY;
            SweepGradient gradient = new SweepGradient(cx, cy, colors, null);
            // The sweep starts where the arc starts.
            Matrix rotation = new Matrix();
            rotation.setRotate(angle, cx, cy);
            gradient.setLocalMatrix(rotation);
            paint.setShader(gradient);
        } else {
            paint.setShader(null);
            if (colors != null && colors.length == 1) {
                paint.setColor(colors[0]);
                if (alpha >= 0) paint.setAlpha(alpha);
            }
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        this.alpha = alpha;
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
