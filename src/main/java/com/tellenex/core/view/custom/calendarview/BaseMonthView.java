package com.tellenex.core.view.custom.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * A month page drawn by its subclass: before the days, onPreviewHook; then for each cell, from
 * the top left, onLoopStart, the selected day's onDrawSelected, a marked day's onDrawScheme
 * (for the selected day only when onDrawSelected returns true) and every day's onDrawText.
 */
public abstract class BaseMonthView extends MonthView {

    public BaseMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLineCount == 0) return;
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            CalendarDate day = mItems.get(i);
            int x = i % 7 * mItemWidth + getPaddingLeft();
            int y = i / 7 * mItemHeight;
            onLoopStart(x, y);
            boolean isSelected = i == mCurrentItem;
            boolean hasScheme = hasScheme(day);
            if (hasScheme) {
                boolean drawScheme = !isSelected || onDrawSelected(canvas, day, x, y, true);
                if (drawScheme) {
                    onDrawScheme(canvas, day, x, y);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, day, x, y, false);
            }
            onDrawText(canvas, day, x, y, hasScheme, isSelected);
        }
    }

    /** Before the cells are drawn: the cell size is known. */
    protected void onPreviewHook() {
    }

    /** At each cell, before it is drawn. */
    protected void onLoopStart(int x, int y) {
    }

    /** Draws the selected day's background; true lets its scheme mark be drawn too. */
    protected abstract boolean onDrawSelected(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme);

    /** Draws a marked day's mark. */
    protected abstract void onDrawScheme(Canvas canvas, CalendarDate calendar, int x, int y);

    /** Draws the day's text. */
    protected abstract void onDrawText(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
