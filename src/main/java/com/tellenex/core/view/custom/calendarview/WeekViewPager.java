package com.tellenex.core.view.custom.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;

/**
 * The week pages of a CalendarView: every week, Monday to Sunday, that touches its range; page n
 * is tagged n. Its height is one row of days.
 */
public class WeekViewPager extends ViewPager {
    CalendarView calendar;
    public CalendarLayout parentLayout;

    public WeekViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setup(CalendarView calendar) {
        this.calendar = calendar;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                Calendar last = Calendar.getInstance();
                last.clear();
                last.set(calendar.endYear, calendar.endMonth - 1, 1);
                last.set(Calendar.DAY_OF_MONTH, last.getActualMaximum(Calendar.DAY_OF_MONTH));
                return positionOf(CalendarView.key(last)) + 1;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                WeekView page = new WeekView(getContext(), calendar);
                Calendar monday = firstMonday();
                monday.add(Calendar.DAY_OF_MONTH, 7 * position);
                page.setWeek(monday);
                page.setTag(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    /** The Monday on or before the first day of the range. */
    private Calendar firstMonday() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(calendar.startYear, calendar.startMonth - 1, 1);
        c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        return c;
    }

    /** Page of the week holding a yyyymmdd day. */
    public int positionOf(int key) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(key / 10000, key / 100 % 100 - 1, key % 100);
        long days = Math.round((day.getTimeInMillis() - firstMonday().getTimeInMillis()) / 86400000d);
        return (int) (days / 7);
    }

    /** Moves to the page, with or without the scroll. */
    public void setCurrentPosition(int position, boolean smoothScroll) {
        setCurrentItem(position, smoothScroll);
    }

    void refreshPages() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = calendar == null ? 0 : calendar.cellHeight;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
