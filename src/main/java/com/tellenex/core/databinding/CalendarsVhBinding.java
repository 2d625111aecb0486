package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import jt.ViewBindingFinder;

import lh.LayoutIds;
import lh.ViewIds;

import u5.ViewBinding;

/**
 * Only the ConstraintLayout root is kept. calendarImage and calendarName are required but not
 * exposed.
 */
public final class CalendarsVhBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public CalendarsVhBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static CalendarsVhBinding bind(View view) {
        int id = ViewIds.calendarImage;
        if (((ImageView) ViewBindingFinder.findChildViewById(view, id)) != null) {
            id = ViewIds.calendarName;
            // Here calendarName must be an AppCompatTextView. A plain TextView under this id fails
            // the cast.
            if (((AppCompatTextView) ViewBindingFinder.findChildViewById(view, id)) != null) {
                return new CalendarsVhBinding((ConstraintLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CalendarsVhBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * viewGroup must be non-null when z is true.
     */
    public static CalendarsVhBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(LayoutIds.calendars_vh, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
