/*
 * Shows one Monday-to-Sunday week and keeps two pieces of state: the selected day, and the Monday
 * of the week on screen, which paging can move away from the selected day. Every change goes
 * through render(), which rebuilds the title and all seven day cells from that state, and does
 * nothing until the view exists. Selecting a date from code updates the state quietly, while a
 * tapped cell updates it and then tells the date listener.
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
 * The week calendar: the month's name over one week, Monday to Sunday. A tapped day becomes the
 * selected date and is reported to the date listener; the arrows page by weeks; the title or the
 * calendar icon asks for the month calendar (expand listener) with the selected date.
 */
public class CalendarDisplay extends Fragment {

    public interface OnExpandListener {
        void onExpand(Calendar date);
    }

    public interface OnDateChangedListener {
        void onDateChanged(Calendar date);
    }

    /**
     * newInstance sets the fields directly and also stores the date in the arguments, so onCreate
     * can rebuild the same state after the fragment is recreated.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public CalendarDisplay newInstance(Calendar date) {
            CalendarDisplay display = new CalendarDisplay();
            Bundle args = new Bundle();
            args.putLong("date", date.getTimeInMillis());
            display.setArguments(args);
            display.selected = CalendarCells.day(date);
            display.weekStart = CalendarCells.weekStart(date);
            return display;
        }
    }

    /**
     * selected is declared before weekStart because weekStart is computed from it; both default to
     * today.
     */
    private Calendar selected = CalendarCells.day(Calendar.getInstance());
    private Calendar weekStart = CalendarCells.weekStart(selected);
    private CalendarStyle style;
    private OnExpandListener expandListener;
    private OnDateChangedListener dateChangedListener;

    /**
     * Before the view exists render() returns at once, and onViewCreated applies the stored style
     * later.
     */
    public void setStyle(CalendarStyle style) {
        this.style = style;
        render();
    }

    public void setOnExpandListener(OnExpandListener listener) {
        this.expandListener = listener;
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        this.dateChangedListener = listener;
    }

    /**
     * A copy, so callers cannot change the selection.
     */
    public Calendar getSelectedDate() {
        return (Calendar) selected.clone();
    }

    /**
     * Selects a date and shows its week. The listener is not told (the caller knows); force
     * redraws the week even when the date is already selected.
     */
    public void selectDate(Calendar date, boolean animate, boolean force) {
        // Paging can move weekStart away from the selected day, so re-selecting that same day
        // still redraws when the shown week differs, which brings its week back.
        if (date == null || (!force && CalendarCells.sameDay(date, selected) && CalendarCells.sameDay(weekStart, CalendarCells.weekStart(date)))) {
            return;
        }
        selected = CalendarCells.day(date);
        weekStart = CalendarCells.weekStart(date);
        render();
    }

    /** Builds the views again from the current state (after a configuration change). */
    public void resetViews() {
        render();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments, so a recreated fragment keeps the user's latest
        // selection.
        Bundle state = savedInstanceState != null && savedInstanceState.containsKey("date") ? savedInstanceState : getArguments();
        if (state != null && state.containsKey("date")) {
            Calendar date = fromMillis(state.getLong("date"));
            selected = CalendarCells.day(date);
            weekStart = CalendarCells.weekStart(date);
        }
        // Read after the date so that a paged week survives recreation instead of snapping back to
        // the selected day's week.
        if (savedInstanceState != null && savedInstanceState.containsKey("weekStart")) {
            weekStart = CalendarCells.weekStart(fromMillis(savedInstanceState.getLong("weekStart")));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("date", selected.getTimeInMillis());
        // Saving weekStart separately keeps a week that was paged away from the selection.
        outState.putLong("weekStart", weekStart.getTimeInMillis());
    }

    /**
     * Reads the millis in the device's default time zone.
     */
    private static Calendar fromMillis(long millis) {
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(millis);
        return date;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.calendar_widget_week, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Listed Monday first, in the same order as WEEK_DAYS, so header i gets WEEK_DAYS[i].
        int[] headers = {R.id.calendary_week_day_header_monday, R.id.calendary_week_day_header_tuesday,
                R.id.calendary_week_day_header_wednesday, R.id.calendary_week_day_header_thursday,
                R.id.calendary_week_day_header_friday, R.id.calendary_week_day_header_saturday,
                R.id.calendary_week_day_header_sunday};
        for (int i = 0; i < headers.length; i++) {
            ((TextView) view.findViewById(headers[i])).setText(CalendarCells.shortWeekDay(requireContext(), CalendarCells.WEEK_DAYS[i]));
        }
        // The title and the indicator share this handler, and each passes a copy of the selection.
        View.OnClickListener expand = v -> {
            if (expandListener != null) {
                expandListener.onExpand(getSelectedDate());
            }
        };
        view.findViewById(R.id.calendary_week_title).setOnClickListener(expand);
        view.findViewById(R.id.calendaryIndicator).setOnClickListener(expand);
        // Paging moves only the shown week; the selection stays where it was.
        view.findViewById(R.id.calendary_week_prev).setOnClickListener(v -> page(-7));
        view.findViewById(R.id.calendary_week_next).setOnClickListener(v -> page(7));
        render();
    }

    private void page(int days) {
        // weekStart is a copy this fragment owns, so changing it in place affects nobody else.
        weekStart.add(Calendar.DAY_OF_MONTH, days);
        render();
    }

    private void render() {
        View root = getView();
        if (root == null) {
            return;
        }
        TextView title = root.findViewById(R.id.calendary_week_title);
        Calendar middle = (Calendar) weekStart.clone();
        // The Thursday names the month, so a week that spans two months shows the month holding
        // four of its days; a week from Monday 29 to Sunday 4 has its Thursday on the 1st and
        // shows the new month.
        middle.add(Calendar.DAY_OF_MONTH, 3);
        title.setText(CalendarCells.monthTitle(requireContext(), middle));
        if (style != null) {
            CalendarCells.applyTitleColor(title, style);
            CalendarCells.applyBackground(root.findViewById(R.id.calendary_week_layout), style.weekBackground);
            CalendarCells.applyBackground(root.findViewById(R.id.calendary_week_horizontal_calendar), style.listBackground);
        }
        LinearLayout days = root.findViewById(R.id.calendary_week_horizontal_calendar);
        // Clearing first stops repeated renders from appending another week.
        days.removeAllViews();
        Calendar day = (Calendar) weekStart.clone();
        for (int i = 0; i < 7; i++) {
            // Each cell needs its own copy, because day keeps advancing through the loop.
            final Calendar date = (Calendar) day.clone();
            TextView cell = CalendarCells.cell(requireContext(), String.valueOf(date.get(Calendar.DAY_OF_MONTH)), style,
                    CalendarCells.sameDay(date, selected), false);
            cell.setOnClickListener(v -> {
                // The tapped cell's own copy becomes the selection, and the week stays where it
                // is; the listener is told only after the cells are redrawn.
                selected = date;
                render();
                if (dateChangedListener != null) {
                    dateChangedListener.onDateChanged(getSelectedDate());
                }
            });
            days.addView(cell);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }
}
