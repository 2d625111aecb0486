/*
 * Wraps the calendars_content_vh layout as a LinearLayout root after confirming that its
 * calendarCard, calendarImage and calendarName children are present. The children are checked but
 * not stored, so callers must look them up again through getRoot(). inflate builds the tree and
 * passes it to bind.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class CalendarsContentVhBinding implements ViewBinding {
    /**
     * The only retained view; the three checked children are not kept.
     */
    public final LinearLayout rootView;

    public CalendarsContentVhBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static CalendarsContentVhBinding bind(View view) {
        // Checks proceed card, image, name and stop at the first null, with id left pointing at it
        // for the exception.
        int id = R.id.calendarCard;
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.calendarImage;
            if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.calendarName;
                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                    // The root is cast to LinearLayout only after all three children are found.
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

    public static CalendarsContentVhBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates unattached; with z true the view is added to viewGroup, which must then be
        // non-null.
        View view = layoutInflater.inflate(R.layout.calendars_content_vh, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
