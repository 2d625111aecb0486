/*
 * Binds the calendar_day_layout, which must contain a calendarDayText TextView under a
 * ConstraintLayout root. inflate builds the tree and bind checks for that single child, throwing
 * with its resource name if absent.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class CalendarDayLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView calendarDayText;

    public CalendarDayLayoutBinding(ConstraintLayout rootView, TextView calendarDayText) {
        this.rootView = rootView;
        this.calendarDayText = calendarDayText;
    }

    public static CalendarDayLayoutBinding bind(View view) {
        // With a single required child, no running id variable is needed; the same constant is
        // reused in the exception.
        TextView calendarDayText = (TextView) ViewBindings.findChildViewById(view, R.id.calendarDayText);
        if (calendarDayText != null) {
            // The root cast happens only once the text view is found.
            return new CalendarDayLayoutBinding((ConstraintLayout) view, calendarDayText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.calendarDayText)));
    }

    public static CalendarDayLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CalendarDayLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates without attaching; the explicit addView when z is true is the only attachment
        // step, so viewGroup must be non-null then.
        View view = layoutInflater.inflate(R.layout.calendar_day_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
