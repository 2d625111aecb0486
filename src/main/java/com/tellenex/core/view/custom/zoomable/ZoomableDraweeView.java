/*
 * Keeps its own Matrix and applies it over the drawee's normal drawing. Every touch feeds both
 * detectors: the scale detector calls zoomTo, while the gesture detector pans with postTranslate
 * and forwards taps and long presses to tapListener. After each change, limitTranslation clamps
 * the offset so the scaled image still covers the view. The scale is read back from the matrix,
 * never stored, so the matrix is the only zoom state.
 */
package com.tellenex.core.view.custom.zoomable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A Fresco image that can be pinched to zoom (1x up to maxScaleFactor) and dragged while zoomed;
 * the picture never leaves the view's bounds. Taps go to the tap listener. While zoomed, parents
 * may not steal the touch unless allowTouchInterceptionWhileZoomed is set.
 */
public class ZoomableDraweeView extends SimpleDraweeView {
    private final Matrix transform = new Matrix();
    /**
     * Scratch buffer reused for every matrix read and write.
     */
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private GestureDetector.SimpleOnGestureListener tapListener;
    private float maxScaleFactor = 2f;
    private boolean allowTouchInterceptionWhileZoomed = true;

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The detector's factor is relative to the last event, so multiplying it by the
                // current scale gives the absolute target.
                zoomTo(getScaleFactor() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down keeps GestureDetector reporting scrolls and taps for the
                // rest of the gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Panning only applies when zoomed; at 1x the clamp pins the offset to 0 anyway.
                if (getScaleFactor() > 1f) {
                    // dx and dy are the previous position minus the current one, so negating them
                    // makes the image follow the finger.
                    transform.postTranslate(-dx, -dy);
                    limitTranslation();
                    invalidate();
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // With no listener, taps are not consumed here.
                return tapListener != null && tapListener.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return tapListener != null && tapListener.onDoubleTap(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (tapListener != null) tapListener.onLongPress(e);
            }
        });
    }

    public void setTapListener(GestureDetector.SimpleOnGestureListener tapListener) {
        this.tapListener = tapListener;
    }

    public void setMaxScaleFactor(float maxScaleFactor) {
        this.maxScaleFactor = maxScaleFactor;
    }

    public float getMaxScaleFactor() {
        return maxScaleFactor;
    }

    public void setAllowTouchInterceptionWhileZoomed(boolean allow) {
        this.allowTouchInterceptionWhileZoomed = allow;
    }

    public float getScaleFactor() {
        transform.getValues(values);
        // The matrix is only ever scaled with equal x and y factors, so MSCALE_X is the zoom.
        return values[Matrix.MSCALE_X];
    }

    /** Zooms to scale (kept within 1..maxScaleFactor) about the point (focusX, focusY). */
    public void zoomTo(float scale, float focusX, float focusY) {
        float target = Math.max(1f, Math.min(maxScaleFactor, scale));
        // For example, with a maximum of 2, a current scale of 1.5 and a request of 3, the target
        // is 2 and the change is 1.333.
        float change = target / getScaleFactor();
        // Scaling about the focus keeps the point between the fingers fixed on screen.
        transform.postScale(change, change, focusX, focusY);
        limitTranslation();
        invalidate();
    }

    private void limitTranslation() {
        transform.getValues(values);
        float scale = values[Matrix.MSCALE_X];
        // The allowed offset is [size - size * scale, 0]. At width 1000 and scale 2, x may range
        // from -1000 to 0, so neither image edge comes inside the view. At scale 1 both bounds are
        // 0.
        float minX = getWidth() - getWidth() * scale;
        float minY = getHeight() - getHeight() * scale;
        values[Matrix.MTRANS_X] = Math.max(minX, Math.min(0f, values[Matrix.MTRANS_X]));
        values[Matrix.MTRANS_Y] = Math.max(minY, Math.min(0f, values[Matrix.MTRANS_Y]));
        transform.setValues(values);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event; scaling comes first, so the zoom check below sees the
        // new scale.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getScaleFactor() > 1f && !allowTouchInterceptionWhileZoomed) {
            ViewParent parent = getParent();
            // This is renewed on each event while zoomed, so an enclosing pager cannot take over
            // the drag.
            if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        }
        // Always consuming keeps the whole gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saved = canvas.save();
        // The parent's drawing of the image is scaled and shifted by the transform; restoreToCount
        // undoes it for later drawing.
        canvas.concat(transform);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
