package com.tellenex.core.view.custom.tarot;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.tellenex.core.R;

/**
 * The back of a tarot card: the card border drawn over the whole view, its height kept to the
 * card's proportions (tarot_card_ratio, height:width) for the width it is given.
 */
public class TarotCardBackSideView extends View {
    private final Drawable border;
    private final float widthToHeight;

    public TarotCardBackSideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        border = context.getResources().getDrawable(R.drawable.tarot_card_border, null);
        String[] parts = context.getResources().getString(R.string.tarot_card_ratio).split(":");
        widthToHeight = Float.parseFloat(parts[1]) / Float.parseFloat(parts[0]);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (width / widthToHeight);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        border.setBounds(0, 0, getWidth(), getHeight());
        border.draw(canvas);
    }
}
