package com.tellenex.core.view.custom.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * A week page drawn by its subclass, one row: onPreviewHook, then for each day the selected
 * day's onDrawSelected, a marked day's onDrawScheme (for the selected day only when
 * onDrawSelected returns true) and every day's onDrawText.
 */
public abstract class BaseWeekView extends WeekView {

    public BaseWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty()) return;
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            CalendarDate day = mItems.get(i);
            int x = i * mItemWidth + getPaddingLeft();
            boolean isSelected = i == mCurrentItem;
            boolean hasScheme = hasScheme(day);
            if (hasScheme) {
                boolean drawScheme = !isSelected || onDrawSelected(canvas, day, x, true);
                if (drawScheme) {
                    onDrawScheme(canvas, day, x);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, day, x, false);
            }
            onDrawText(canvas, day, x, hasScheme, isSelected);
        }
    }

    /** Before the cells are drawn: the cell size is known. */
    protected void onPreviewHook() {
    }

    /** Draws the selected day's background; true lets its scheme mark be drawn too. */
    protected abstract boolean onDrawSelected(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme);

    /** Draws a marked day's mark. */
    protected abstract void onDrawScheme(Canvas canvas, CalendarDate calendar, int x);

    /** Draws the day's text. */
    protected abstract void onDrawText(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme, boolean isSelected);
}
