package com.tellenex.core.view.custom.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The month pages of a CalendarView, one per month of its range; page n is tagged n. Its height
 * is six rows of days.
 */
public class MonthViewPager extends ViewPager {
    CalendarView calendar;
    public CalendarLayout parentLayout;

    public MonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setup(CalendarView calendar) {
        this.calendar = calendar;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return calendar.monthCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                MonthView page = new MonthView(getContext(), calendar);
                int months = calendar.startYear * 12 + calendar.startMonth - 1 + position;
                page.setMonth(months / 12, months % 12 + 1);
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

    /** Page of the month of a yyyymmdd day. */
    public int positionOf(int key) {
        return (key / 10000 - calendar.startYear) * 12 + key / 100 % 100 - calendar.startMonth;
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
        int height = calendar == null ? 0 : 6 * calendar.cellHeight;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
