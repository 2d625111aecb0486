/*
 * Draws a loading placeholder as a rounded, faint white block with a second rounded block on top,
 * painted by a horizontal gradient whose bright middle slides across. Attaching starts a looping
 * animator that stores progress and invalidates on each frame. onDraw turns progress into a shader
 * offset, and detaching cancels the animator. No band is drawn until onSizeChanged has built the
 * gradient.
 */
package com.tellenex.core.view.custom.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A loading placeholder: a rounded grey block with a light band sweeping across it while it is
 * attached. With a wrap_content size it takes a default block of 120 x 16 dp.
 */
public class ShimmerPlaceholderView extends View {
    private static final int BASE_COLOR = 0x33FFFFFF;
    private static final int HIGHLIGHT_COLOR = 0x66FFFFFF;

    private final Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private final RectF rect = new RectF();
    private final float radius;
    private ValueAnimator animator;
    private float progress;

    public ShimmerPlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Eight dp in pixels; at density 2 the radius is 16 px.
        radius = 8 * density;
        basePaint.setColor(BASE_COLOR);
        // These minimums are what getSuggestedMinimumWidth and getSuggestedMinimumHeight return in
        // onMeasure; at density 2 they are 240 x 32 px.
        setMinimumWidth((int) (120 * density));
        setMinimumHeight((int) (16 * density));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps an exact size as given, and under an at-most limit takes the smaller
        // of the limit and the minimum.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Math.max keeps the gradient's end point apart from its start at width 0.
        super.onSizeChanged(w, h, oldw, oldh);
        // The band is as wide as the view; it travels from fully left to fully right.
        shinePaint.setShader(new LinearGradient(0, 0, Math.max(w, 1), 0,
                new int[]{0x00FFFFFF, HIGHLIGHT_COLOR, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach builds a fresh animator that runs until detach.
        animator = ValueAnimator.ofFloat(-1f, 1f);
        animator.setDuration(1200L);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // Cancelling stops the frame updates, and the null lets the next attach start over.
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, basePaint);
        if (shinePaint.getShader() != null) {
            // At progress -1 the gradient covers -w to 0, at 0 its peak sits at w/2, and at 1 it
            // covers w to 2w; CLAMP keeps the transparent ends outside it.
            shaderMatrix.setTranslate(progress * getWidth(), 0);
            shinePaint.getShader().setLocalMatrix(shaderMatrix);
            canvas.drawRoundRect(rect, radius, radius, shinePaint);
        }
    }
}
