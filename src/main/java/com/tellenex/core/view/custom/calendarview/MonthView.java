package com.tellenex.core.view.custom.calendarview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CalendarAttributes;

/**
 * What a page of the calendar has: its days (rows of seven from the week start), the delegate it
 * draws from, the paints and the cell size. The selected day is mCurrentItem. A tap on a day of
 * the page's own month selects it. The drawing is BaseMonthView's.
 */
public class MonthView extends View {
    public CalendarAttributes mDelegate;
    CalendarView calendar;

    public final Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int mItemWidth;
    public int mItemHeight;
    public float mTextBaseLine;
    public List<CalendarDate> mItems = Collections.emptyList();
    /** The month (1-12) the page belongs to. */
    public int mMonth;
    public int mLineCount;
    /** Index of the selected day among mItems, or -1. */
    public int mCurrentItem = -1;

    public MonthView(Context context) {
        super(context);
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSelectTextPaint}) {
            paint.setTextAlign(Paint.Align.CENTER);
        }
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setStyle(Paint.Style.FILL);
    }

    /** Takes the calendar's colours, text size and cell height. */
    void setup(CalendarView calendar) {
        this.calendar = calendar;
        mDelegate = calendar.delegate;
        mCurMonthTextPaint.setColor(mDelegate.monthTextColor);
        mOtherMonthTextPaint.setColor(mDelegate.otherMonthTextColor);
        mCurDayTextPaint.setColor(mDelegate.todayTextColor);
        mSelectTextPaint.setColor(mDelegate.selectedDayColor);
        mSchemePaint.setColor(mDelegate.highlightColor);
        mSelectedPaint.setColor(mDelegate.selectedBackgroundColor);
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSelectTextPaint}) {
            paint.setTextSize(mDelegate.dayTextSize);
        }
        mItemHeight = mDelegate.cellHeight;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    /** Shows the month (1-12) of the year: as many rows as its days need. */
    void initMonth(int year, int month) {
        mMonth = month;
        setItems(CalendarUtil.monthDays(year, month, mDelegate.maxRows));
    }

    void setItems(List<CalendarDate> items) {
        mItems = items;
        mLineCount = items.size() / 7;
        update();
    }

    /** Marks today and the scheme labels, and selects the calendar's selected day. */
    void update() {
        int today = CalendarView.todayKey();
        for (CalendarDate item : mItems) {
            item.isCurrentDay = calendar.todayHighlighted && item.key() == today;
        }
        mDelegate.applyLabels(new ArrayList<>(mItems));
        mCurrentItem = getSelectedIndex(mDelegate.currentDate);
        invalidate();
    }

    public void setSelectedCalendar(CalendarDate calendar) {
        mCurrentItem = getSelectedIndex(calendar);
    }

    /** Index of the day among the page's days, or -1. */
    public int getSelectedIndex(CalendarDate calendar) {
        return calendar == null ? -1 : mItems.indexOf(calendar);
    }

    /** Whether the day is marked: its key is among the calendar's scheme dates. */
    boolean hasScheme(CalendarDate calendar) {
        return mDelegate.specialDates != null && mDelegate.specialDates.containsKey(calendar.toString());
    }

    /** The cell's place in the grid. */
    public CellStyle borders(CalendarDate calendar) {
        int index = mItems.indexOf(calendar);
        return new CellStyle(index < 7, index >= mItems.size() - 7, index % 7 == 0, index % 7 == 6);
    }

    boolean isSelectable(CalendarDate day) {
        return day.isInCurrentMonth();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemHeight > 0) {
            int col = (int) (event.getX() / (getWidth() / 7f));
            int index = (int) (event.getY() / mItemHeight) * 7 + col;
            if (col >= 0 && col < 7 && index >= 0 && index < mItems.size() && isSelectable(mItems.get(index))) {
                calendar.onDayClick(mItems.get(index));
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
