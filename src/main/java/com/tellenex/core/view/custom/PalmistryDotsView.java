/*
 * Draws a green quadratic curve from the first to the third of three points, bent so it passes
 * through the second, with optional dots on the points, and lets the user drag whichever point is
 * nearest a move event. Each accepted move rewrites one point's coordinates, recomputes the
 * control point, picks the paint alpha from the mask or edge test, and invalidates so onDraw
 * repaints from the stored fields. The active flag and show-points mode live in two
 * ViewStateProperty objects keyed by the property references below. onDraw shows nothing while any
 * coordinate is within 0.1 of zero, so the points must be set before the curve appears.
 */
package com.tellenex.core.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import com.tellenex.core.R;
import unnamed.AppHelpers;
import unnamed.DeferredAction;
import unnamed.DimenUtils;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import unnamed.ResourceIds;
import unnamed.TwoArgFunction;
import unnamed.ViewStateProperty;
import kotlin.Pair;

public final class PalmistryDotsView extends View {

    /**
     * Index 0 is used by setActive and index 1 by setShowPointsMode, so the array order must match
     * those two calls.
     */
    public static final KProperty[] properties = {
            new MutablePropertyReference1Impl(PalmistryDotsView.class, "isActive", "isActive()Z", 0),
            new MutablePropertyReference1Impl(PalmistryDotsView.class, "showPointsMode", "getShowPointsMode()I", 0)};

    public final ViewStateProperty activeState;
    public final ViewStateProperty showPointsState;
    /**
     * Starts at -1; isNearEdge uses the parent sizes only while they are above zero, so the bottom
     * and right edges are ignored until a caller sets them.
     */
    public int parentViewWidth;
    public int parentViewHeight;
    public final Path path;
    public final Paint linePaint;
    public final Paint whitePaint;
    public final Paint dimDotPaint;
    public final Paint dotPaint;
    /**
     * Set first to 7dp, then replaced by the layout attribute; innerRadius is derived from the
     * final value.
     */
    public float dotRadius;
    public final float innerRadius;
    public float firstX, firstY;
    public float secondX, secondY;
    public float thirdX, thirdY;
    public float controlX, controlY;
    /**
     * Receives coordinates as fractions of the view size and must return a Boolean; null means the
     * edge test is used instead.
     */
    public TwoArgFunction maskLimit;
    public boolean touchEnabled;

    public PalmistryDotsView(Context context, AttributeSet attrs) {
        super(context, attrs);


        this.parentViewHeight = -1;
        this.parentViewWidth = -1;
        this.dotRadius = DimenUtils.dpToPx(7f);
        this.touchEnabled = true;
        // Both state holders must exist before setShowPointsMode runs further down in this
        // constructor.
        this.activeState = new ViewStateProperty(this, (byte) 0);
        this.showPointsState = new ViewStateProperty(this, (byte) 1);
        this.path = new Path();
        this.dotPaint = new Paint();
        this.dotPaint.setAntiAlias(true);
        this.dotPaint.setColor(Color.GREEN);
        this.dotPaint.setStyle(Paint.Style.FILL);


        // The copy keeps color, style and antialiasing; half alpha marks the middle dot, until
        // setPaintAlpha overwrites it with the shared value.
        this.dimDotPaint = new Paint(this.dotPaint);
        this.dimDotPaint.setAlpha(127);

        this.whitePaint = new Paint();
        this.whitePaint.setAntiAlias(true);
        this.whitePaint.setColor(Color.WHITE);
        this.whitePaint.setStyle(Paint.Style.FILL);

        this.linePaint = new Paint();
        this.linePaint.setAntiAlias(true);
        this.linePaint.setColor(Color.GREEN);
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setStrokeWidth(4f);

        // Indices 0, 1 and 2 below are positions in R.styleable.PalmistryDotsView and must
        // follow that array's order.
        TypedArray typedArray = this.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PalmistryDotsView, 0, 0);
        
        // getDimensionPixelSize gives whole pixels, so a fractional dimension is converted to an
        // int first.
        this.dotRadius = (float)typedArray.getDimensionPixelSize(0, (int)DimenUtils.dpToPx(7f));
        this.touchEnabled = typedArray.getBoolean(1, true);
        // Mode 0 draws all three dots, 1 skips the middle dot and 2 draws none, as onDraw checks.
        this.setShowPointsMode(typedArray.getInt(2, 0));
        typedArray.recycle();

        // For example a 10px dot radius gives an 8px inner radius, leaving a 2px white ring around
        // the colored dot.
        this.innerRadius = this.dotRadius * 0.8f;
    }

    public static float distanceTo(MotionEvent event, float targetX, float targetY) {
        return (float)Math.sqrt((event.getX() - targetX) * (event.getX() - targetX) + (event.getY() - targetY) * (event.getY() - targetY));
    }

    /**
     * A coordinate this close to zero is treated as not yet placed.
     */
    public static boolean isNearZero(float value) {
        double epsilon = 0.1;
        return Math.abs(value) < epsilon;
    }

    private final void setActive(boolean active) {
        this.activeState.setValue(properties[0], active);
    }

    /**
     * All four paints end up with the same alpha, including dimDotPaint, which loses its own half
     * alpha.
     */
    public final void setPaintAlpha(int alpha) {
        this.linePaint.setAlpha(alpha);
        this.whitePaint.setAlpha(alpha);
        this.dotPaint.setAlpha(alpha);
        this.dimDotPaint.setAlpha(alpha);
    }

    // Control point chosen so that the quadratic curve passes through the second point at t = 0.5.
    public final void recomputeControlPoint() {
        // A quadratic Bezier at t = 0.5 is 0.25*first + 0.5*control + 0.25*third, solved here for
        // control; for first (100,100), second (200,50), third (300,100) this gives control
        // (200,0), and at t = 0.5 y = 25 + 0 + 25 = 50.
        this.controlX = (this.secondX - 0.25f * this.firstX - 0.25f * this.thirdX) / 0.5f;
        this.controlY = (this.secondY - 0.25f * this.firstY - 0.25f * this.thirdY) / 0.5f;
    }

    /**
     * Besides ignoring moves, mode 2 leaves only the curve drawn with no dots.
     */
    public final void disable() {
        this.setActive(false);
        this.touchEnabled = false;
        this.setShowPointsMode(2);
    }

    // True when the point lies within 40px of the top/left edges or of the known parent bounds.
    public final boolean isNearEdge(float x, float y) {
        boolean isNearEdge;
        if (x <= 40.0f || y <= 40.0f) {
            isNearEdge = true;
        } else {
            int halfMargin = 40;
            // The margin is in raw pixels; with parentViewHeight 1000, any y of 960 or more counts
            // as near the edge.
            isNearEdge = this.parentViewHeight > 0 && y >= (float)(this.parentViewHeight - halfMargin) || (this.parentViewWidth > 0 && x >= (float)(this.parentViewWidth - halfMargin));
        }
        return isNearEdge;
    }

    public final boolean isWithinMask(float x, float y) {
        TwoArgFunction maskLimit1 = this.maskLimit;
        // With a mask and a laid-out view, x = 150 on a width of 300 is passed as 0.5; the size
        // check keeps it from dividing by zero.
        return  maskLimit1 != null && this.getWidth() != 0 && this.getHeight() != 0 ? (Boolean)maskLimit1.invoke(x / (float)this.getWidth(), y / (float)this.getHeight()) : this.isNearEdge(x, y);
    }

    public final TwoArgFunction getMaskLimit() {
        return this.maskLimit;
    }

    public final int getParentViewHeight() {
        return this.parentViewHeight;
    }

    public final int getParentViewWidth() {
        return this.parentViewWidth;
    }

    public final Pair[] getPercentPositions() {
        // Each pair is a point's x and y as fractions of the view size; before layout the zero
        // size makes them Infinity or NaN.
        Pair[] pair2s = new Pair[]{new Pair((double) firstX / getWidth(), (double) firstY / getHeight()), new Pair((double) secondX / getWidth(), (double) secondY / getHeight()), new Pair((double) thirdX / getWidth(), (double) thirdY / getHeight())};
        return pair2s;
    }

    public final int getShowPointsMode() {
        return ((Number) this.showPointsState.value).intValue();
    }

    public final void enable() {
        this.setActive(true);
        this.touchEnabled = true;
        this.setShowPointsMode(0);
    }

    public final void applyColor(int colorId, List coordinates) {
        // whitePaint keeps its white, so only the dots and line take the new color.
        int color = AppHelpers.getViewColor(this, colorId);
        this.dotPaint.setColor(color);
        this.dimDotPaint.setColor(color);
        this.linePaint.setColor(color);
        boolean active = ((Boolean) this.activeState.value).booleanValue();
        // Paint.setColor also replaces alpha with the color's own alpha, so the alpha must be
        // applied after the colors.
        this.setPaintAlpha(active ? 255 : 96);
        // post queues the action on the view's message queue, so it runs later on the UI thread
        // rather than inside this call.
        post(new DeferredAction(this, coordinates, (byte) 22));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isNearZero(this.firstX) && !isNearZero(this.secondX) && !isNearZero(this.thirdX) && !isNearZero(this.firstY) && !isNearZero(this.secondY) && !isNearZero(this.thirdY)) {
            this.path.reset();
            this.path.moveTo(this.firstX, this.firstY);
            // Only the first and third points are endpoints; the second is reached through the
            // control point.
            this.path.quadTo(this.controlX, this.controlY, this.thirdX, this.thirdY);
            canvas.drawPath(this.path, this.linePaint);
            if (this.getShowPointsMode() != 2) {

                // The white circle goes first so the smaller colored circle covers its center and
                // leaves a ring.
                canvas.drawCircle(this.firstX, this.firstY, this.dotRadius, this.whitePaint);
                canvas.drawCircle(this.firstX, this.firstY, this.innerRadius, this.dotPaint);

                if (this.getShowPointsMode() != 1) {
                    canvas.drawCircle(this.secondX, this.secondY, this.dotRadius, this.whitePaint);
                    canvas.drawCircle(this.secondX, this.secondY, this.innerRadius, this.dimDotPaint);
                }

                canvas.drawCircle(this.thirdX, this.thirdY, this.dotRadius, this.whitePaint);
                canvas.drawCircle(this.thirdX, this.thirdY, this.innerRadius, this.dotPaint);

            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Other actions than ACTION_MOVE still return true, because consuming ACTION_DOWN
        // is what delivers the later move events.
        if (event.getAction() != MotionEvent.ACTION_MOVE || !this.touchEnabled) {
            return true;
        } else if (this.isNearEdge(event.getX(), event.getY())) {
            return true;
        } else {
            float distanceToPoint1 = distanceTo(event, this.firstX, this.firstY);
            float distanceToPoint2 = distanceTo(event, this.secondX, this.secondY);
            float distanceToPoint3 = distanceTo(event, this.thirdX, this.thirdY);
            // The tests are strict, so on a tie for nearest no point moves, though the control
            // point and alpha below are still updated.
            if (distanceToPoint1 < distanceToPoint2 && distanceToPoint1 < distanceToPoint3) {
                this.firstX = event.getX();
                this.firstY = event.getY();
            } else if (distanceToPoint2 < distanceToPoint1 && distanceToPoint2 < distanceToPoint3) {
                this.secondX = event.getX();
                this.secondY = event.getY();
            } else if (distanceToPoint3 < distanceToPoint1 && distanceToPoint3 < distanceToPoint2) {
                this.thirdX = event.getX();
                this.thirdY = event.getY();
            }

            this.recomputeControlPoint();
            // Without a mask this falls back to isNearEdge, already false at this point, so the
            // alpha becomes 255.
            if (this.isWithinMask(event.getX(), event.getY())) {
                this.setPaintAlpha(96);
            } else {
                this.setPaintAlpha(255);
            }

            // Schedules onDraw to repaint from the updated fields.
            this.invalidate();
            return true;
        }
    }

    public final void setMaskLimit(TwoArgFunction maskLimit1) {
        this.maskLimit = maskLimit1;
    }

    public final void setParentViewHeight(int parentViewHeight) {
        this.parentViewHeight = parentViewHeight;
    }

    public final void setParentViewWidth(int parentViewWidth) {
        this.parentViewWidth = parentViewWidth;
    }

    public final void setShowPointsMode(int mode) {
        this.showPointsState.setValue(properties[1], mode);
    }
}
