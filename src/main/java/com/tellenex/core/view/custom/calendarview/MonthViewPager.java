package com.tellenex.core.view.custom.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import unnamed.CalendarAttributes;

/**
 * The month pages of a CalendarView, one per month of its delegate's range; page n is tagged n.
 * A page is an instance of the delegate's month view class. Turning to a page makes its month the
 * index month (the selected day if it is in that month, else the 1st) and tells the calendar's
 * listener, unless the turn came from selecting a day (scrollingToCalendar).
 */
public class MonthViewPager extends ViewPager {
    CalendarView calendar;
    public CalendarAttributes delegate;
    public CalendarLayout parentLayout;
    /** Set while the pages are turned to a selected day; cleared when the page is reached. */
    public boolean scrollingToCalendar;

    public MonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setup(CalendarView calendar) {
        this.calendar = calendar;
        this.delegate = calendar.delegate;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return (delegate.endYear - delegate.startYear) * 12 + delegate.endMonth - delegate.startMonth + 1;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                BaseMonthView page = (BaseMonthView) calendar.newView(delegate.monthViewClass);
                page.setup(calendar);
                int months = delegate.startYear * 12 + delegate.startMonth - 1 + position;
                page.initMonth(months / 12, months % 12 + 1);
                page.setTag(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int months = delegate.startYear * 12 + delegate.startMonth - 1 + position;
                int year = months / 12;
                int month = months % 12 + 1;
                CalendarDate selected = delegate.currentDate;
                if (selected != null && selected.year == year && selected.month == month) {
                    delegate.selectedDate = selected;
                } else {
                    CalendarDate first = new CalendarDate();
                    first.year = year;
                    first.month = month;
                    first.day = 1;
                    first.week = CalendarUtil.getWeekOfMonth(first, delegate.maxRows);
                    delegate.selectedDate = first;
                }
                requestLayout();
                if (!scrollingToCalendar && delegate.rangeSelector != null) {
                    delegate.rangeSelector.onMonthChanged(month);
                }
                if (!scrollingToCalendar) {
                    calendar.onMonthPageChanged(year, month);
                }
                scrollingToCalendar = false;
            }
        });
    }

    /** Page of the month of a day. */
    public int positionOf(CalendarDate date) {
        return (date.year - delegate.startYear) * 12 + date.month - delegate.startMonth;
    }

    /** Moves to the page, with or without the scroll. */
    public void setCurrentPosition(int position, boolean smoothScroll) {
        setCurrentItem(position, smoothScroll);
    }

    void refreshPages() {
        for (int i = 0; i < getChildCount(); i++) {
            ((MonthView) getChildAt(i)).update();
        }
    }

    /** As tall as the rows of the month shown. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        if (delegate != null) {
            int months = delegate.startYear * 12 + delegate.startMonth - 1 + getCurrentItem();
            height = CalendarUtil.monthDays(months / 12, months % 12 + 1, delegate.maxRows).size() / 7 * delegate.cellHeight;
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
