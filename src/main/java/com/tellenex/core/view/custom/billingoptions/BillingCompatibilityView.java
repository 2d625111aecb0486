package com.tellenex.core.view.custom.billingoptions;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The card of a compatibility offer on the heated-offers list. Nothing sets content on it: it draws
 * the offer's card, a rounded block, at a default size of 160 x 96 dp when wrap_content.
 */
public class BillingCompatibilityView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;

    public BillingCompatibilityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        radius = 16 * density;
        paint.setColor(0x40E040FB);
        setMinimumWidth((int) (160 * density));
        setMinimumHeight((int) (96 * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
