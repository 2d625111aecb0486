/*
 * Draws a filled wave clipped to a circle, with a ring around it. While the view is attached, a
 * ValueAnimator sweeps phase from 0 to 2π every 2 s and invalidates each frame; setProgress clamps
 * the level and invalidates. onDraw rebuilds both paths every frame from the size, progress and
 * phase.
 */
package com.tellenex.core.view.custom.wave;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A round gauge filled with one colour up to the progress level (0..100), its surface a gently
 * moving wave. Default size 64 x 64 dp when wrap_content.
 */
public class SingleColorWaveView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circle = new Path();
    private final Path wave = new Path();
    private ValueAnimator animator;
    private float phase;
    private int progress;

    public SingleColorWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
        ringPaint.setColor(0x66FFFFFF);
        wavePaint.setColor(0xFF7C4DFF);
        setMinimumWidth((int) (64 * density));
        setMinimumHeight((int) (64 * density));
    }

    public int getProgress() {
        return progress;
    }

    /** Fill level in percent; values outside 0..100 are clamped. */
    public void setProgress(int percent) {
        // For example, 150 becomes 100 and -5 becomes 0.
        progress = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize gives the minimum for wrap_content, the given size for an exact spec, and
        // the smaller of the two for an at-most spec.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is made on each attach; detach cancels and drops it, so a reattached view
        // never runs two.
        animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        animator.setDuration(2000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // Nothing is drawn before the view has a size.
        if (size <= 0) return;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Insets the radius by the stroke so the ring stays inside; at 128 px with a 4 px stroke,
        // r = 60.
        float r = size / 2f - ringPaint.getStrokeWidth();
        circle.reset();
        circle.addCircle(cx, cy, r, Path.Direction.CW);
        // Progress 0 gives the bottom (cy + r), 100 the top, and 50 the centre; with cy 64, r 60
        // and 25 percent, level = 64 + 60 - 30 = 94.
        float level = cy + r - 2 * r * progress / 100f;
        // Flat when empty or full; otherwise the amplitude is 8% of r, which is 4.8 px for r = 60.
        float amplitude = progress == 0 || progress == 100 ? 0 : r * 0.08f;
        wave.reset();
        wave.moveTo(cx - r, cy + r);
        for (float x = cx - r; x <= cx + r; x += 2) {
            // (x - cx) / r * π runs from -π to π across the diameter, so exactly one wavelength
            // shows; phase slides it along. A point is taken every 2 px.
            wave.lineTo(x, level + amplitude * (float) Math.sin(phase + (x - cx) / r * Math.PI));
        }
        wave.lineTo(cx + r, cy + r);
        // Closes along the bottom of the bounding square; the clip trims this to the circle.
        wave.close();
        canvas.save();
        canvas.clipPath(circle);
        canvas.drawPath(wave, wavePaint);
        // Restoring lifts the clip, so the ring drawn next is not cut off.
        canvas.restore();
        canvas.drawCircle(cx, cy, r, ringPaint);
    }
}
