/*
 * Wraps the calendars_vh layout as a ConstraintLayout root after checking for a calendarImage and
 * a calendarName child. Neither child is stored, and inflate builds the tree before handing it to
 * bind.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class CalendarsVhBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public CalendarsVhBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static CalendarsVhBinding bind(View view) {
        // Shares the calendarImage and calendarName IDs with the calendars content binding, but
        // here the name must cast to AppCompatTextView.
        int id = R.id.calendarImage;
        if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.calendarName;
            if (((AppCompatTextView) ViewBindings.findChildViewById(view, id)) != null) {
                // The root cast to ConstraintLayout runs only after both children are found.
                return new CalendarsVhBinding((ConstraintLayout) view);
            }
        }
        // The message uses id, which at this point holds whichever of the two lookups returned
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CalendarsVhBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CalendarsVhBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is used only for layout params during inflation; attachment happens only
        // through addView when z is true.
        View view = layoutInflater.inflate(R.layout.calendars_vh, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
