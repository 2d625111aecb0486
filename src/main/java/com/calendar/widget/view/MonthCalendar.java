/*
 * Shows one month as a fixed six-row grid and keeps two pieces of state: the selected day, and the
 * first of the month on screen, which the arrows page independently. Every change goes through
 * render(), which rebuilds the title and all 42 cells and does nothing until the view exists.
 * Dates set from code change the state without callbacks, while a tapped day updates the selection
 * and then calls the date listener and the collapse listener in that order.
 */
package com.calendar.widget.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calendar.widget.style.CalendarStyle;
import com.tellenex.numerology2.R;

import java.util.Calendar;

/**
 * The month calendar: weeks of one month, Monday to Sunday. A tapped day is reported to the date
 * listener and then the collapse listener (the month closes once a day is picked); the arrows
 * page by months.
 */
public class MonthCalendar extends Fragment {

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar date);
    }

    public interface OnCollapseListener {
        void onCollapse();
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Sets the fields directly; the arguments are only read back in onCreate when there is
         * saved state.
         */
        public MonthCalendar newInstance(Calendar date) {
            MonthCalendar calendar = new MonthCalendar();
            Bundle args = new Bundle();
            args.putLong("date", date.getTimeInMillis());
            calendar.setArguments(args);
            calendar.selected = CalendarCells.day(date);
            calendar.month = firstOfMonth(date);
            return calendar;
        }
    }

    /**
     * Defaults to today and today's month; selected is declared first because month is derived
     * from it.
     */
    private Calendar selected = CalendarCells.day(Calendar.getInstance());
    private Calendar month = firstOfMonth(selected);
    private CalendarStyle style;
    private OnDateSelectedListener dateSelectedListener;
    private OnCollapseListener collapseListener;

    /**
     * Pinning the month to day 1 at midnight keeps page() from clamping: adding a month to day 1
     * is always valid, where the 31st would be cut back in a shorter month.
     */
    static Calendar firstOfMonth(Calendar date) {
        Calendar first = CalendarCells.day(date);
        first.set(Calendar.DAY_OF_MONTH, 1);
        return first;
    }

    /**
     * Before the view exists render() returns at once, and onViewCreated draws with the stored
     * style later.
     */
    public void setStyle(CalendarStyle style) {
        this.style = style;
        render();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.dateSelectedListener = listener;
    }

    public void setOnCollapseListener(OnCollapseListener listener) {
        this.collapseListener = listener;
    }

    /** Marks a date as selected, without telling the listeners. */
    public void selectDate(Calendar date) {
        if (date != null) {
            selected = CalendarCells.day(date);
            render();
        }
    }

    /** Shows the month of the given date. */
    public void showMonth(Calendar date) {
        if (date != null) {
            month = firstOfMonth(date);
            render();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Prefers the saved date and falls back to the arguments, but only when there is saved
        // state; on a first creation the fields set by newInstance stand.
        Bundle args = savedInstanceState != null && savedInstanceState.containsKey("date") ? savedInstanceState : getArguments();
        if (savedInstanceState != null && args != null && args.containsKey("date")) {
            Calendar date = Calendar.getInstance();
            date.setTimeInMillis(args.getLong("date"));
            selected = CalendarCells.day(date);
            month = firstOfMonth(date);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the selection is saved, so a recreated calendar shows the selected day's month
        // rather than a month that was paged to.
        outState.putLong("date", selected.getTimeInMillis());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.calendar_widget_month, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        LinearLayout header = view.findViewById(R.id.calendary_month_days_of_week);
        for (int weekDay : CalendarCells.WEEK_DAYS) {
            // Header cells get no style and no selection, so they keep the default look.
            header.addView(CalendarCells.cell(requireContext(), CalendarCells.shortWeekDay(requireContext(), weekDay), null, false, false));
        }
        view.findViewById(R.id.calendary_month_prev).setOnClickListener(v -> page(-1));
        view.findViewById(R.id.calendary_month_next).setOnClickListener(v -> page(1));
        render();
    }

    private void page(int months) {
        // Moves the shown month by one in either direction; the year rolls over through Calendar.
        month.add(Calendar.MONTH, months);
        render();
    }

    private void render() {
        View root = getView();
        if (root == null) {
            return;
        }
        TextView title = root.findViewById(R.id.calendary_month_title);
        // The month's name followed by its year, since paging can cross years.
        title.setText(CalendarCells.monthTitle(requireContext(), month) + " " + month.get(Calendar.YEAR));
        if (style != null) {
            CalendarCells.applyTitleColor(title, style);
            // The month background goes on the root view itself.
            CalendarCells.applyBackground(root, style.monthBackground);
        }
        LinearLayout grid = root.findViewById(R.id.calendary_month_grid);
        grid.removeAllViews();
        // The grid starts on the Monday of the week that holds the 1st, so up to six leading days
        // come from the month before.
        Calendar day = CalendarCells.weekStart(month);
        // Six rows give 42 cells, which always fit a month: at most 6 leading days plus 31 days is
        // 37.
        for (int week = 0; week < 6; week++) {
            LinearLayout row = new LinearLayout(requireContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < 7; i++) {
                final Calendar date = (Calendar) day.clone();
                // Only the month field is compared; the grid's other cells belong to the
                // neighbouring months, so their month differs and they are dimmed.
                boolean inMonth = date.get(Calendar.MONTH) == month.get(Calendar.MONTH);
                TextView cell = CalendarCells.cell(requireContext(), String.valueOf(date.get(Calendar.DAY_OF_MONTH)), style,
                        CalendarCells.sameDay(date, selected), !inMonth);
                cell.setOnClickListener(v -> {
                    // The tapped day's own copy becomes the selection; the listener gets a further
                    // copy, so changing it cannot alter the selection.
                    selected = date;
                    render();
                    if (dateSelectedListener != null) {
                        dateSelectedListener.onDateSelected((Calendar) date.clone());
                    }
                    // Runs after the date listener, so the new date is delivered before the month
                    // calendar is asked to close.
                    if (collapseListener != null) {
                        collapseListener.onCollapse();
                    }
                });
                row.addView(cell);
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            grid.addView(row);
        }
    }
}
