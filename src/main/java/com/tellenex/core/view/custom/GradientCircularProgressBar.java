/*
 * Draws a circular progress arc over a blurred glow copy of the same arc, with an optional faint
 * full ring between them. initAttributes runs from both constructors: it reads the colors, the
 * stroke width in dp, max and the background flag, builds the three paints, and computes
 * strokeOffset, the inset that keeps the blur inside the view. onSizeChanged uses that inset to
 * set arcBounds. setProgress turns progress into start and sweep angles, and onDraw paints the
 * glow, then the ring, then the progress arc.
 */
package com.tellenex.core.view.custom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.tellenex.numerology2.R;

import unnamed.DimenUtils;

public class GradientCircularProgressBar extends View {

    public Paint progressPaint;
    public Paint backgroundPaint;
    public Paint glowPaint;

    public boolean showBackground = true;

    public RectF arcBounds;

    public int max = 100;
    public int progress = 0;

    public float strokeOffset;

    public int startAngle = 0;
    public int sweepAngle = 0;

    public GradientCircularProgressBar(Context context) {
        super(context);
        initAttributes(null);
    }

    public GradientCircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public final void initAttributes(AttributeSet attrs) {

        // BlurMaskFilter is not drawn under hardware acceleration, so this view renders in
        // software for the glow to show.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // Load attributes
        TypedArray a = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.GradientCircularProgressBar
        );

        // Despite its name, this holds a resolved color value read from attribute 0, falling back
        // to the bio_physical color resource.
        int mainColorResId = a.getColor(
                0,
                getResources().getColor(R.color.bio_physical)
        );
        int glowColorResId = a.getColor(
                1,
                getResources().getColor(R.color.bio_physical_glow)
        );
        // The width is read as a plain float in dp (default 3) and converted to pixels below.
        float strokeWidth = a.getFloat(5, 3f);
        max = a.getInteger(2, 100);
        showBackground = a.getBoolean(4, true);

        a.recycle();
        int mainColor = mainColorResId;
        int glowColor = glowColorResId;

        float strokeWidthPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                strokeWidth,
                getResources().getDisplayMetrics()
        );

        // The glow is as wide as the stroke and blurs twice that width. At 3dp on a density of 2,
        // the stroke is 6px, the glow 6px, the blur 12px and the inset 12 + 3 = 15px.
        float glowWidthPx = strokeWidthPx * 1;
        float glowBlurPx = strokeWidthPx * 2;

        strokeOffset = glowBlurPx + glowWidthPx / 2f;

        // Initialize the RectF
        arcBounds = new RectF();

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setColor(mainColor);
        progressPaint.setStrokeWidth(strokeWidthPx);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeJoin(Paint.Join.ROUND);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        glowPaint = new Paint();
        // Copying progressPaint carries over its stroke style, round caps and joins; color, width
        // and the SOLID blur are then overridden.
        glowPaint.set(progressPaint);
        glowPaint.setAntiAlias(true);
        glowPaint.setColor(glowColor);
        glowPaint.setStrokeWidth(glowWidthPx);
        glowPaint.setMaskFilter(new BlurMaskFilter(glowBlurPx, BlurMaskFilter.Blur.SOLID));

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);
        backgroundPaint.setFilterBitmap(true);
        // A translucent white ring, 2dp wide whatever the progress stroke width.
        backgroundPaint.setColor(Color.parseColor("#35FFFFFF"));
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(DimenUtils.dpToPx(2));
    }

    /**
     * Unlike the XML attributes, which give colors, this takes color resource ids and resolves
     * them.
     */
    public final void setColors(int mainColorResId, int glowColorResId) {
        final Resources resources = getResources();
        final int mainColor = resources.getColor(mainColorResId, null);
        progressPaint.setColor(mainColor);

        final int glowColor = getResources().getColor(glowColorResId, null);
        glowPaint.setColor(glowColor);

        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        // Recomputes the angles so the current progress is rescaled to the new max.
        setProgress(progress);
    }


    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;

        // Integer math on a scale of max: with max 100, 25 gives 90 degrees, and 33 gives 118 degrees.
        sweepAngle = max != 0 ? progress * 360 / max : 0;

        // Angle 270 is the top of the circle. A negative value flips the arc so it still ends at
        // the top. With max 100 and progress -25, the sweep is -90, so the start becomes 180 and
        // the sweep 90, and the arc fills the quarter left of the top. With progress 0, the sweep
        // is 0.
        if (progress > 0) {
            startAngle = 270;
        } else {
            startAngle = 270 + sweepAngle;
            sweepAngle = -sweepAngle;
        }

        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The glow is drawn first and the progress arc last, so the crisp stroke sits on top of
        // its blur and of the ring.
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, glowPaint);
        if (showBackground) {
            canvas.drawArc(arcBounds, 0, 360, false, backgroundPaint);
        }
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, progressPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int usableWidth = getWidth();
        int usableHeight = getHeight();

        // Bounds follow the full width and height, so a non-square view gets an oval arc, and each
        // edge is inset by strokeOffset.
        arcBounds.set(
                strokeOffset,
                strokeOffset,
                usableWidth - strokeOffset,
                usableHeight - strokeOffset
        );
    }
}
