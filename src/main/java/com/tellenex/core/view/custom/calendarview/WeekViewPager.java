package com.tellenex.core.view.custom.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import unnamed.CalendarAttributes;

/**
 * The week pages of a CalendarView: every week that touches its delegate's range, from the week
 * start; page n is tagged n. A page is an instance of the delegate's week view class. Its height
 * is one row of days.
 */
public class WeekViewPager extends ViewPager {
    CalendarView calendar;
    public CalendarAttributes delegate;
    public CalendarLayout parentLayout;
    /** Set while the pages are turned to a selected day; cleared when the page is reached. */
    public boolean scrollingToCalendar;

    public WeekViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setup(CalendarView calendar) {
        this.calendar = calendar;
        this.delegate = calendar.delegate;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                CalendarDate last = new CalendarDate();
                last.year = delegate.endYear;
                last.month = delegate.endMonth;
                last.day = delegate.endDay;
                return positionOf(last) + 1;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                BaseWeekView page = (BaseWeekView) calendar.newView(delegate.weekViewClass);
                page.setup(calendar);
                page.initWeek(position);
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
                scrollingToCalendar = false;
            }
        });
    }

    /** Page of the week holding a day. */
    public int positionOf(CalendarDate date) {
        return CalendarUtil.getWeekPosition(date, delegate.startYear, delegate.startMonth, delegate.startDay, delegate.maxRows) - 1;
    }

    /** Moves to the page, with or without the scroll. */
    public void setCurrentPosition(int position, boolean smoothScroll) {
        setCurrentItem(position, smoothScroll);
    }

    /** Turns to the week of the day and marks it selected there. */
    public void updateSelectedCalendar(CalendarDate calendar) {
        int position = positionOf(calendar);
        scrollingToCalendar = getCurrentItem() != position;
        setCurrentItem(position, false);
        WeekView page = findViewWithTag(position);
        if (page != null) {
            page.setSelectedCalendar(calendar);
            page.invalidate();
        }
    }

    void refreshPages() {
        for (int i = 0; i < getChildCount(); i++) {
            ((MonthView) getChildAt(i)).update();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = delegate == null ? 0 : delegate.cellHeight;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
