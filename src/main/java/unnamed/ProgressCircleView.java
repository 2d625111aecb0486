/*
 * Draws a moon phase as a circle, either a stroked outline or a scaled bitmap, shaded by a path
 * made of one half-ellipse and one half-circle. The ellipse's width follows the percent, and the
 * side it bulges to follows the growing flag. onMeasure squares the view and computes the center,
 * radius, centering offsets, circle and arc rectangles, scaled bitmap and gradient shader. onDraw
 * only reads that state, so nothing is placed correctly until a measure pass with non-zero size
 * has run. percent, growing and color live in IndicatorDelegate holders, and each setter pairs its
 * holder with one entry of delegatedProperties.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableKt;

import com.tellenex.core.view.custom.retroplanets.moon.MoonIndicator;
import com.tellenex.core.view.custom.retroplanets.moon.RenderCallback;
import com.tellenex.numerology2.R;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class ProgressCircleView extends View implements MoonIndicator {
    /**
     * The order matters: setPercent uses entry 0, setGrowing uses entry 1 and setColor uses entry
     * 2.
     */
    public static final KProperty[] delegatedProperties = {new MutablePropertyReference1Impl(ProgressCircleView.class, "percent", "getPercent()I", 0),
            new MutablePropertyReference1Impl(ProgressCircleView.class, "isGrowing", "isGrowing()Z", 0), new MutablePropertyReference1Impl(ProgressCircleView.class, "color", "getColor()I", 0)};
    /**
     * Starting fill color for both shadowPaint and gradientPaint; onMeasure later gives
     * gradientPaint a shader.
     */
    public static final int SHADOW_COLOR = Color.parseColor("#B0000000");
    public final IndicatorDelegate percentValue;
    public final IndicatorDelegate growingValue;
    public String platform;
    public int day;
    public final IndicatorDelegate colorValue;
    public final Paint strokePaint;
    public final Paint shadowPaint;
    public final Paint gradientPaint;
    public final Path path;
    public final RectF circleRect;
    public final RectF arcRect;
    public float centerX;
    public float centerY;
    public float radius;
    public int offsetX;
    public int offsetY;
    public boolean opaqueBackground;
    public boolean noStars;
    public final float arcInset;
    public Bitmap bitmap;
    public Bitmap sourceBitmap;
    public RenderCallback onRenderCallback;

    public ProgressCircleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // The third argument, 0, 1 or 2, is the same number as the delegatedProperties entry that
        // each setter passes with this holder.
        this.percentValue = new IndicatorDelegate(0, this, 0);
        this.growingValue = new IndicatorDelegate(false, this, 1);
        this.platform = "android";
        // Stays -1 until setDay is called; nothing in this view reads it while drawing.
        this.day = -1;
        this.colorValue = new IndicatorDelegate(0, this, 2);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DimenUtils.dp(1.0f));
        this.strokePaint = paint;
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        int i = SHADOW_COLOR;
        paint2.setColor(i);
        Paint.Style style = Paint.Style.FILL;
        paint2.setStyle(style);
        this.shadowPaint = paint2;
        // Copies shadowPaint's flags and fill style, so gradientPaint differs only by the shader
        // that onMeasure sets on it.
        Paint paint3 = new Paint(paint2);
        paint3.setColor(i);
        paint3.setStyle(style);
        this.gradientPaint = paint3;
        this.path = new Path();
        this.circleRect = new RectF();
        this.arcRect = new RectF();
        // Widens the arc rectangle by this amount on both its left and right edges in
        // updateArcRect.
        this.arcInset = DimenUtils.dp(3.0f);
        // Reads the view's styleable attributes through a Callback tagged 11.
        ViewClicks.bindAttributes(this, attributeSet, com.tellenex.core.R.styleable.ProgressCircleView, 0, new Callback(this, (byte) 11));
        // Still null here unless the attribute binding above stored one, so onViewInflateFinished
        // fires only in that case.
        RenderCallback onRenderCallback = getOnRenderCallback();
        if (onRenderCallback != null) {
            onRenderCallback.onViewInflateFinished();
        }
    }

    public final boolean isGrowing() {
        return (Boolean) this.growingValue.value;
    }

    private final int getContentWidth() {
        // Only horizontal padding is subtracted; updateArcRect uses this width to size the phase
        // ellipse.
        return (getMeasuredWidth() - getPaddingLeft()) - getPaddingRight();
    }

    public final int getColor() {
        return ((Number) this.colorValue.value).intValue();
    }

    @Override // unnamed.PlanetView
    public int getDay() {
        return this.day;
    }

    @Override // unnamed.PlanetView
    public boolean getNoStars() {
        return this.noStars;
    }

    @Override // unnamed.PlanetView
    public RenderCallback getOnRenderCallback() {
        return this.onRenderCallback;
    }

    @Override // unnamed.PlanetView
    public boolean getOpaqueBackground() {
        return this.opaqueBackground;
    }

    @Override // unnamed.PlanetView
    public int getPercent() {
        return ((Number) this.percentValue.value).intValue();
    }

    @Override // unnamed.PlanetView
    public String getPlatform() {
        return this.platform;
    }

    @Override // unnamed.PlanetView
    public final void loadBitmap() {
        // A 30dp padding on every side shrinks the content area. setPadding requests a new layout,
        // in which onMeasure replaces the unscaled bitmap assigned below with one scaled to the
        // diameter.
        float h = DimenUtils.dp(30.0f);
        setPadding((int) h, (int) h, (int) h, (int) h);
        Resources resources = getResources();
        Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.moon, null);
        // A missing drawable leaves both bitmaps null, so onDraw falls back to the outline circle.
        this.sourceBitmap = drawable != null ? DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null) : null;
        this.bitmap = this.sourceBitmap;
        invalidate();
    }

    // Shrinks the arc bounds horizontally according to the percent that is lit.
    public final void updateArcRect() {
        // Example with width 200, padding 30 on each side and percent 25: min is 25 and the
        // content width is 140. Left is 35 + 30 - inset and right is 170 - 35 + inset, each
        // shifted by offsetX. At 50 percent the rectangle narrows to twice the inset around the
        // center. At 0 or 100 percent it spans the whole content width plus the inset.
        float min = Math.min(getPercent(), 100 - getPercent());
        float f = ((getContentWidth() * min) / 100.0f) + getPaddingLeft() + this.offsetX;
        float f2 = this.arcInset;
        float f3 = ((getMeasuredWidth() - getPaddingRight()) - ((min * getContentWidth()) / 100.0f)) + f2 + this.offsetX;
        float paddingTop = getPaddingTop();
        float measuredHeight = getMeasuredHeight() - getPaddingBottom();
        this.arcRect.set(f - f2, paddingTop, f3, measuredHeight);
    }

    public final void drawPhase(Canvas canvas, Paint paint) {
        Path path = this.path;
        path.reset();
        // The path starts at the top center of the view, shifted by the centering offsets.
        path.moveTo((getMeasuredWidth() / 2.0f) + this.offsetX, getPaddingTop() + this.offsetY);
        // A sweep of +180 from the top (-90°) runs clockwise down the ellipse's right side; -180
        // runs down its left side. Growing below 50 or shrinking above 50 picks the right side;
        // everything else, including exactly 50, picks the left. arcTo with forceMoveTo false
        // joins each arc to the previous point with a line.
        float f = (isGrowing() && getPercent() < 50) || (!isGrowing() && getPercent() > 50) ? 180.0f : -180.0f;
        RectF rectF = this.arcRect;
        path.arcTo(rectF, -90.0f, f, false);
        if (isGrowing()) {
            // Closes the shape along the circle from its bottom (90°). Growing runs through the
            // left half, shrinking through the right half.
            path.arcTo(this.circleRect, 90.0f, 180.0f, false);
        } else {
            path.arcTo(this.circleRect, 90.0f, -180.0f, false);
        }
        canvas.drawPath(path, paint);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        // The getClass call throws NullPointerException for a null canvas.
        canvas.getClass();
        super.onDraw(canvas);
        Paint paint = this.shadowPaint;
        Paint paint2 = this.strokePaint;
        Bitmap bitmap = this.bitmap;
        Path path = this.path;
        // Without a bitmap, the outline circle is stroked, and the phase path is built with both
        // sweeps reversed from drawPhase. At exactly 50 percent the ellipse sweep is +180 here but
        // -180 in drawPhase.
        if (bitmap == null) {
            canvas.drawCircle(this.centerX, this.centerY, this.radius, paint2);
            path.reset();
            path.moveTo((getMeasuredWidth() / 2.0f) + this.offsetX, getPaddingTop() + this.offsetY);
            float f = -((isGrowing() && getPercent() > 50) || (!isGrowing() && getPercent() < 50) ? 180.0f : -180.0f);
            RectF rectF = this.arcRect;
            path.arcTo(rectF, -90.0f, f, false);
            if (isGrowing()) {
                path.arcTo(this.circleRect, 90.0f, -180.0f, false);
            } else {
                path.arcTo(this.circleRect, 90.0f, 180.0f, false);
            }
            canvas.drawPath(path, paint);
            return;
        }
        // The bitmap is drawn at the circle rectangle's top-left corner. Then the phase is filled
        // twice: first with the flat shadow, then with the gradient paint over it.
        canvas.drawBitmap(bitmap, getPaddingLeft() + this.offsetX, getPaddingTop() + this.offsetY, paint2);
        drawPhase(canvas, paint);
        drawPhase(canvas, this.gradientPaint);
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // With a zero dimension, all geometry keeps its previous values, which start at 0, and the
        // bitmap is not rescaled.
        if (measuredWidth == 0 || measuredHeight == 0) {
            return;
        }
        int min = Math.min(measuredWidth, measuredHeight);
        // The view becomes a square of the smaller side.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(min, View.MeasureSpec.EXACTLY);
        // Example with a 300x200 measure: the view becomes 200x200. max is still computed from the
        // original 300, so offsetX becomes 50 and offsetY becomes 0.
        setMeasuredDimension(makeMeasureSpec, makeMeasureSpec);
        Paint paint = this.gradientPaint;
        this.centerX = getMeasuredWidth() / 2.0f;
        this.centerY = getMeasuredHeight() / 2.0f;
        float measuredWidth2 = (getMeasuredWidth() - getPaddingLeft()) - getPaddingRight();
        float measuredHeight2 = getMeasuredHeight();
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        // The radius is capped by the content width and by the full height minus any vertical
        // margins. For example, with width 200, padding 30 and no margins, the radius is min(70,
        // 100), which is 70.
        float f = measuredHeight2 - (marginLayoutParams != null ? marginLayoutParams.topMargin : 0);
        ViewGroup.LayoutParams layoutParams2 = getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
        this.radius = Math.min(measuredWidth2 / 2.0f, (f - (marginLayoutParams2 != null ? marginLayoutParams2.bottomMargin : 0)) / 2.0f);
        int max = Math.max(measuredWidth, measuredHeight);
        if (max == measuredWidth) {
            this.offsetY = 0;
            this.offsetX = (max - min) / 2;
        } else {
            this.offsetX = 0;
            this.offsetY = (max - min) / 2;
        }
        float paddingLeft = getPaddingLeft() + this.offsetX;
        float paddingTop = getPaddingTop() + this.offsetY;
        float f2 = this.radius;
        this.circleRect.set(paddingLeft, paddingTop, (2 * f2) + paddingLeft, (paddingTop + (f2 * 2)) - 0.0f);
        // Each pass rescales from sourceBitmap, so repeated measures never compound the scaling.
        if (min > 0) {
            // Scales the loaded bitmap to the diameter; each pass starts from the drawable's bitmap,
            // and a disc of no size keeps the last one.
            int i3 = ((int) this.radius) * 2;
            Bitmap bitmap = this.sourceBitmap;
            if (i3 > 0) this.bitmap = bitmap != null ? Bitmap.createScaledBitmap(bitmap, i3, i3, true) : null;
        }
        // A vertical gradient from the top edge to half the height; the clamp mode repeats the end
        // colors beyond those points.
        paint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, getMeasuredHeight() / 2.0f, -16777216, -12303292, Shader.TileMode.CLAMP));
        // Must run after offsets and the measured size are final, because the arc rectangle reads
        // both.
        updateArcRect();
        invalidate();
    }

    @Override // unnamed.PlanetView
    public final void onRelease() {
    }

    public final void setColor(int i) {
        // Stored through the holder; no drawing state is recomputed here.
        this.colorValue.setValue(delegatedProperties[2], Integer.valueOf(i));
    }

    @Override // unnamed.PlanetView
    public void setDay(int i) {
        this.day = i;
    }

    @Override // unnamed.PlanetView
    public void setGrowing(boolean z) {
        this.growingValue.setValue(delegatedProperties[1], Boolean.valueOf(z));
    }

    @Override // unnamed.PlanetView
    public void setNoStars(boolean z) {
        this.noStars = z;
    }

    @Override // unnamed.PlanetView
    public void setOnRenderCallback(RenderCallback renderCallback) {
        this.onRenderCallback = renderCallback;
        // A non-null callback is told at once that inflation has finished, even if the view was
        // inflated long before.
        if (renderCallback != null) renderCallback.onViewInflateFinished();
    }

    @Override // unnamed.PlanetView
    public void setOnTapCallback(View.OnClickListener onClickListener) {
        // The getClass call throws NullPointerException for a null listener before it is bound.
        onClickListener.getClass();
        ViewClicks.setOnTap(this, onClickListener);
    }

    @Override // unnamed.PlanetView
    public void setOpaqueBackground(boolean z) {
        this.opaqueBackground = z;
    }

    @Override // unnamed.PlanetView
    public void setPercent(int i) {
        this.percentValue.setValue(delegatedProperties[0], Integer.valueOf(i));
    }

    @Override // unnamed.PlanetView
    public void setPlatform(String str) {
        // A null platform is rejected with NullPointerException.
        str.getClass();
        this.platform = str;
    }
}
