package com.tellenex.core.view.custom.calendarview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

/**
 * One month page of the calendar: rows of seven days from Monday, the days of other months
 * dimmed, today in its own colour, the selected day circled and marked days dotted. A tap on a
 * day of this month selects it.
 */
public class MonthView extends View {
    final CalendarView calendar;
    /** Days shown, as yyyymmdd keys, row by row. */
    int[] days;
    int month;
    int rows;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    MonthView(Context context, CalendarView calendar) {
        super(context);
        this.calendar = calendar;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Shows the month (1-12) of the year: as many rows as its days need. */
    void setMonth(int year, int month) {
        this.month = month;
        days = daysOf(year, month);
        rows = days.length / 7;
        invalidate();
    }

    /**
     * The days of a month page: whole weeks from the Monday on or before the 1st to the Sunday on
     * or after the last day, as yyyymmdd keys.
     */
    public static int[] daysOf(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int lead = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        int count = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int cells = (lead + count + 6) / 7 * 7;
        c.add(Calendar.DAY_OF_MONTH, -lead);
        int[] out = new int[cells];
        for (int i = 0; i < cells; i++) {
            out[i] = CalendarView.key(c);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return out;
    }

    /** Index of the day among the cells, or -1. */
    public int getSelectedIndex(int key) {
        if (days != null) {
            for (int i = 0; i < days.length; i++) {
                if (days[i] == key) return i;
            }
        }
        return -1;
    }

    boolean isOwnDay(int key) {
        return key / 100 % 100 == month;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (days == null || rows == 0) return;
        float cellW = getWidth() / 7f;
        float cellH = calendar.cellHeight;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < days.length; i++) {
            int key = days[i];
            float cx = (i % 7 + 0.5f) * cellW;
            float cy = (i / 7 + 0.5f) * cellH;
            boolean own = isOwnDay(key);
            if (own && key == calendar.selectedKey) {
                markPaint.setColor(CalendarView.SELECTED_COLOR);
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) * 0.4f, markPaint);
            }
            if (own && calendar.schemeKeys.contains(key)) {
                markPaint.setColor(CalendarView.SCHEME_COLOR);
                canvas.drawCircle(cx, cy + cellH * 0.3f, 2 * density, markPaint);
            }
            boolean today = key == calendar.todayKey && calendar.todayHighlighted;
            textPaint.setColor(today ? CalendarView.TODAY_COLOR : CalendarView.TEXT_COLOR);
            textPaint.setAlpha(own ? 255 : 90);
            canvas.drawText(String.valueOf(key % 100), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && days != null) {
            int col = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) (event.getY() / calendar.cellHeight);
            int index = row * 7 + col;
            if (col >= 0 && col < 7 && index >= 0 && index < days.length && isOwnDay(days[index])) {
                calendar.onDayClick(days[index]);
                performClick();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
