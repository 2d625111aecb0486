package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.List;

/**
 * Stand-in for com.kizitonwose.calendarview 1.x (not served here): a horizontal RecyclerView with
 * one page per month between the set bounds; each page is the month header (app:cv_monthHeaderResource)
 * above rows of day cells (app:cv_dayViewResource), filled by the app's binders. Only the members
 * the app calls.
 */
public class CalendarView extends RecyclerView {
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    private DayBinder<?> dayBinder;
    private MonthHeaderFooterBinder<?> monthHeaderBinder;
    private int dayViewResource;
    private int monthHeaderResource;
    private YearMonth startMonth;
    private YearMonth endMonth;
    private DayOfWeek firstDayOfWeek = DayOfWeek.MONDAY;

    public CalendarView(@NonNull Context context) {
        this(context, null);
    }

    public CalendarView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Only the day and month-header layouts are read from XML here; the library's other
            // cv_ attributes, such as orientation and the in- and out-date styles, are ignored.
            dayViewResource = attrs.getAttributeResourceValue(NS, "cv_dayViewResource", 0);
            monthHeaderResource = attrs.getAttributeResourceValue(NS, "cv_monthHeaderResource", 0);
        }
        // Pages always run horizontally here, whatever cv_orientation says in the layout.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public DayBinder<?> getDayBinder() {
        return dayBinder;
    }

    public void setDayBinder(DayBinder<?> binder) {
        dayBinder = binder;
        refresh();
    }

    public MonthHeaderFooterBinder<?> getMonthHeaderBinder() {
        return monthHeaderBinder;
    }

    public void setMonthHeaderBinder(MonthHeaderFooterBinder<?> binder) {
        monthHeaderBinder = binder;
        refresh();
    }

    public void setDayViewResource(int layoutRes) {
        dayViewResource = layoutRes;
        refresh();
    }

    public void setMonthHeaderResource(int layoutRes) {
        monthHeaderResource = layoutRes;
        refresh();
    }

    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        this.firstDayOfWeek = firstDayOfWeek;
        setAdapter(new MonthAdapter());
    }

    public void scrollToMonth(YearMonth month) {
        if (startMonth != null) {
            scrollToPosition((int) ChronoUnit.MONTHS.between(startMonth, month));
        }
    }

    public void notifyCalendarChanged() {
        refresh();
    }

    private void refresh() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    private final class MonthAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout page = new LinearLayout(parent.getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            page.setLayoutParams(new LayoutParams(parent.getWidth() > 0 ? parent.getWidth()
                    : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(page) { };
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            LinearLayout page = (LinearLayout) holder.itemView;
            page.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(page.getContext());
            CalendarMonth month = new CalendarMonth(startMonth.plusMonths(position), firstDayOfWeek);
            if (monthHeaderResource != 0) {
                View header = inflater.inflate(monthHeaderResource, page, false);
                page.addView(header);
                if (monthHeaderBinder != null) {
                    MonthHeaderFooterBinder binder = monthHeaderBinder;
                    // Each bind here inflates new views and calls create again, unlike the
                    // library, which makes one container per view and only calls bind when that
                    // view is reused.
                    binder.bind(binder.create(header), month);
                }
            }
            for (List<com.kizitonwose.calendarview.model.CalendarDay> week : month.getWeekDays()) {
                LinearLayout row = new LinearLayout(page.getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                for (com.kizitonwose.calendarview.model.CalendarDay day : week) {
                    View cell = dayViewResource != 0 ? inflater.inflate(dayViewResource, row, false) : new View(page.getContext());
                    row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                    if (dayBinder != null) {
                        DayBinder binder = dayBinder;
                        ViewContainer container = binder.create(cell);
                        binder.bind(container, day);
                    }
                }
                page.addView(row);
            }
        }

        @Override
        public int getItemCount() {
            return startMonth == null || endMonth == null ? 0 : (int) ChronoUnit.MONTHS.between(startMonth, endMonth) + 1;
        }
    }
}
