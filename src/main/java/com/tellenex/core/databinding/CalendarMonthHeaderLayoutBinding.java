/*
 * Binds the calendar_month_header_layout: a header text view and seven weekday text views under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which requires dayOfWeek1
 * through dayOfWeek7 in order and then the header, throwing on the first ID not found. All eight
 * views and the root are exposed as public final fields. Callers fill the labels by addressing
 * each field, since the seven day views are held separately rather than as a collection.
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

public final class CalendarMonthHeaderLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * dayOfWeek1 to dayOfWeek7 are separate fields, not an array; code that sets weekday labels
     * has to reach each one by name.
     */
    public final TextView dayOfWeek1;

    public final TextView dayOfWeek2;

    public final TextView dayOfWeek3;

    public final TextView dayOfWeek4;

    public final TextView dayOfWeek5;

    public final TextView dayOfWeek6;

    public final TextView dayOfWeek7;

    public final TextView headerTextView;

    /**
     * Argument order matches the field order: the seven day views in ascending order, then the
     * header; bind passes them in exactly that order.
     */
    public CalendarMonthHeaderLayoutBinding(ConstraintLayout rootView, TextView dayOfWeek1, TextView dayOfWeek2, TextView dayOfWeek3, TextView dayOfWeek4, TextView dayOfWeek5, TextView dayOfWeek6, TextView dayOfWeek7, TextView headerTextView) {
        this.rootView = rootView;
        this.dayOfWeek1 = dayOfWeek1;
        this.dayOfWeek2 = dayOfWeek2;
        this.dayOfWeek3 = dayOfWeek3;
        this.dayOfWeek4 = dayOfWeek4;
        this.dayOfWeek5 = dayOfWeek5;
        this.dayOfWeek6 = dayOfWeek6;
        this.dayOfWeek7 = dayOfWeek7;
        this.headerTextView = headerTextView;
    }

    public static CalendarMonthHeaderLayoutBinding bind(View view) {
        // id is updated before each of the eight lookups, so a failure reports the first missing
        // view in the order dayOfWeek1 to dayOfWeek7, then headerTextView.
        int id = R.id.dayOfWeek1;
        TextView dayOfWeek1 = (TextView) ViewBindings.findChildViewById(view, id);
        if (dayOfWeek1 != null) {
            id = R.id.dayOfWeek2;
            TextView dayOfWeek2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (dayOfWeek2 != null) {
                id = R.id.dayOfWeek3;
                TextView dayOfWeek3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (dayOfWeek3 != null) {
                    id = R.id.dayOfWeek4;
                    TextView dayOfWeek4 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (dayOfWeek4 != null) {
                        id = R.id.dayOfWeek5;
                        TextView dayOfWeek5 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (dayOfWeek5 != null) {
                            id = R.id.dayOfWeek6;
                            TextView dayOfWeek6 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (dayOfWeek6 != null) {
                                id = R.id.dayOfWeek7;
                                TextView dayOfWeek7 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (dayOfWeek7 != null) {
                                    // The header is looked up last, so a layout missing both a
                                    // weekday view and the header reports the weekday view.
                                    id = R.id.headerTextView;
                                    TextView headerTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (headerTextView != null) {
                                        // The root is cast only after all eight children are
                                        // confirmed, so missing-child errors take precedence over
                                        // a wrong root type.
                                        return new CalendarMonthHeaderLayoutBinding((ConstraintLayout) view, dayOfWeek1, dayOfWeek2, dayOfWeek3, dayOfWeek4, dayOfWeek5, dayOfWeek6, dayOfWeek7, headerTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a failed lookup, with id still holding the ID that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CalendarMonthHeaderLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Builds the header with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CalendarMonthHeaderLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false; the view is added to viewGroup only when z is true.
        View view = layoutInflater.inflate(R.layout.calendar_month_header_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
