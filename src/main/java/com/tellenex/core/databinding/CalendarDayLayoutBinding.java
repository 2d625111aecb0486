package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jt.ViewBindingFinder;

import lh.LayoutIds;
import lh.ViewIds;

import u5.ViewBinding;

public final class CalendarDayLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView calendarDayText;

    public CalendarDayLayoutBinding(ConstraintLayout rootView, TextView calendarDayText) {
        this.rootView = rootView;
        this.calendarDayText = calendarDayText;
    }

    /**
     * There is a single required child, so the exception names calendarDayText directly instead of
     * tracking an id variable.
     */
    public static CalendarDayLayoutBinding bind(View view) {
        TextView calendarDayText = (TextView) ViewBindingFinder.findChildViewById(view, ViewIds.calendarDayText);
        if (calendarDayText != null) {
            // The root must be a ConstraintLayout; anything else fails with ClassCastException.
            return new CalendarDayLayoutBinding((ConstraintLayout) view, calendarDayText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ViewIds.calendarDayText)));
    }

    public static CalendarDayLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * viewGroup may be null only when z is false.
     */
    public static CalendarDayLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(LayoutIds.calendar_day_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
