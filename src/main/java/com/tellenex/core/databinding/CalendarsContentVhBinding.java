package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jt.ViewBindingFinder;

import lh.LayoutIds;
import lh.ViewIds;

import u5.ViewBinding;

/**
 * Only the LinearLayout root is kept. calendarCard, calendarImage and calendarName must exist but
 * are not exposed.
 */
public final class CalendarsContentVhBinding implements ViewBinding {
    public final LinearLayout rootView;

    public CalendarsContentVhBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static CalendarsContentVhBinding bind(View view) {
        int id = ViewIds.calendarCard;
        if (((ConstraintLayout) ViewBindingFinder.findChildViewById(view, id)) != null) {
            id = ViewIds.calendarImage;
            if (((ImageView) ViewBindingFinder.findChildViewById(view, id)) != null) {
                id = ViewIds.calendarName;
                if (((TextView) ViewBindingFinder.findChildViewById(view, id)) != null) {
                    // The root must be a LinearLayout, and this is checked only after all three
                    // children were found.
                    return new CalendarsContentVhBinding((LinearLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CalendarsContentVhBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * viewGroup must be non-null when z is true.
     */
    public static CalendarsContentVhBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(LayoutIds.calendars_content_vh, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
