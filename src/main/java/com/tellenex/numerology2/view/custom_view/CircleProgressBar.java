/*
 * Draws a circular progress ring made of a full background circle and an arc whose sweep is
 * progress out of max, starting at startAngle. The constructor reads size, progress, colour and
 * range from XML attributes and builds the two stroke paints. onMeasure forces a square size and
 * fills progressBounds, which onDraw uses for both shapes. The setters update fields and paints
 * and invalidate, and setProgressWithAnimation animates progress through setProgress.
 */
package com.tellenex.numerology2.view.custom_view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.tellenex.numerology2.R;

/**
 * Custom view showing a circular progress indicator.
 */
public class CircleProgressBar extends View {

    public float strokeWidth = 4;
    public float progress = 0;
    public int min = 0;
    public int max = 100;
    /**
     * -90 degrees is the top of the circle in Canvas angles, so the arc grows clockwise from
     * twelve o'clock.
     */
    public int startAngle = -90;
    public int color =  Color.DKGRAY;

    public Paint backgroundPaint;
    public Paint progressPaint;

    //everything will be drawn inside this rectangle
    public RectF progressBounds = new RectF();

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources.Theme theme = context.getTheme();
        // get attributes (indices within Styleables.CircleProgressBar)
        TypedArray typedArray = theme.obtainStyledAttributes(attrs,
                R.styleable.CircleProgressBar, 0, 0);
        try {
            // The numeric indices are positions within the CircleProgressBar styleable array; each
            // read falls back to the field's current default when the attribute is absent.
            strokeWidth = typedArray.getDimension(3, strokeWidth);
            progress = typedArray.getFloat(2, progress);
            color = typedArray.getInt(4, color);
            min = typedArray.getInt(1, min);
            max = typedArray.getInt(0, max);
        } finally {
            // recycle sits in finally so the TypedArray is returned even if reading an attribute
            // throws.
            typedArray.recycle();
        }

        // draws the background circle
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.rgb(117,55,152));
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);

        // draws the progress arc
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(color);
        progressPaint.setStyle(Paint.Style.STROKE);
        // The progress arc is drawn 4 px thicker than the background ring.
        progressPaint.setStrokeWidth(strokeWidth + 4);
    }

    public int getColor() {
        return color;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public float getProgress() {
        return progress;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawOval(progressBounds, backgroundPaint);
        // The sweep is in degrees: progress 25 and max 100 give 360 * 25 / 100 = 90, a quarter
        // ring from the top to three o'clock.
        float angle = 360 * progress / max;
        canvas.drawArc(progressBounds, startAngle, angle, false, progressPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the smaller of the two default sizes so the view is square; a 300 x 200 result
        // becomes 200 x 200.
        int w = Math.min(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        int h = w; //height will be the same as width
        setMeasuredDimension(w, h);
        // Insetting by half the stroke keeps the stroke inside the view: with side 200 and stroke
        // 4 the bounds run from 2 to 198 on both axes.
        progressBounds.set(0 + strokeWidth / 2, 0 + strokeWidth / 2, w - strokeWidth / 2, h - strokeWidth / 2);
    }

    //setter methods:

    public void setColor(int color) {
        this.color = color;
        backgroundPaint.setColor(Color.rgb(117,55,152));
        progressPaint.setColor(color);
        invalidate();
        requestLayout();//Because it should recalculate its bounds
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setMin(int min) {
        this.min = min;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressWithAnimation(float progress) {
        // ObjectAnimator finds setProgress(float) from the property name and, given one value,
        // starts at the current getProgress value, so each frame goes through setProgress and
        // redraws.
        ObjectAnimator animation = ObjectAnimator.ofFloat(this, "progress", progress);
        animation.setDuration(1500);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        backgroundPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeWidth(strokeWidth);
        invalidate();
        requestLayout();//Because it should recalculate its bounds
    }
}
