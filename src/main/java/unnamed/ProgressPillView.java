/*
 * Draws a rounded progress pill: a translucent white background spanning the measured size, with a
 * solid white rounded rectangle on top for the progress part. The progress value is a float held
 * by an IndicatorDelegate and accessed through the single progress property reference.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class ProgressPillView extends View {
    public static final KProperty[] PROPERTIES = new KProperty[]{new MutablePropertyReference1Impl(
            ProgressPillView.class, "progress", "getProgress()F", 0)};
    public final Paint fillPaint;
    public final IndicatorDelegate progressDelegate;
    public final float cornerRadius;
    public final RectF progressRect;
    public final RectF bounds;
    public final Paint shadowPaint;

    public ProgressPillView(final Context context) {
        super(context, null, 0);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        this.fillPaint = paint;
        Paint paint2 = new Paint(this.fillPaint);
        // Alpha 75 out of 255 makes this copy of the fill paint about 29 percent opaque for the
        // background.
        paint2.setAlpha(75);
        this.shadowPaint = paint2;
        this.bounds = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
        this.progressRect = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
        // One 4 dp radius, converted to pixels once, is used for both rectangles.
        this.cornerRadius = DimenUtils.dpToPx(4.0F);
        this.progressDelegate = new IndicatorDelegate(this);
    }


    public final float getProgress() {
        PROPERTIES[0].getClass();
        // The delegate holds a boxed Number, which is read here as a float.
        return ((Number) this.progressDelegate.value).floatValue();
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // The background is drawn first so that the progress rectangle is painted over it.
        canvas.drawRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, this.shadowPaint);
        // progressRect is only read in this class. It starts with all sides at zero and draws
        // nothing until its bounds are set.
        canvas.drawRoundRect(this.progressRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // bounds follow the measured size after every measure; a 200 by 8 px result gives a
        // background from 0,0 to 200,8.
        this.bounds.set(0.0F, 0.0F, ((float) this.getMeasuredWidth() - 0.0F), (float) this.getMeasuredHeight());
    }

    public final void setProgress(final float value) {
        // Writes go through the delegate, keyed by the same property reference that getProgress
        // uses.
        this.progressDelegate.setValue(PROPERTIES[0], value);
    }
}
