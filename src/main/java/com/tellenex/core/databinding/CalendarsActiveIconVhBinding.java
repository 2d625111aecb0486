/*
 * Turns the calendars_active_icon_vh layout into typed view references. inflate builds the tree
 * from the layout resource and passes its root to bind, which finds the image and text children by
 * ID and wraps them together with the root. Callers either go through inflate or hand an already
 * inflated root straight to bind.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class CalendarsActiveIconVhBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView calendarImage;
    public final AppCompatTextView calendarName;

    public CalendarsActiveIconVhBinding(ConstraintLayout rootView, ImageView calendarImage, AppCompatTextView calendarName, ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.calendarImage = calendarImage;
        this.calendarName = calendarName;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static CalendarsActiveIconVhBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToParent false, so parent only supplies layout parameters.
     * The root is then added by hand when requested, before bind checks the children.
     */
    public static CalendarsActiveIconVhBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.calendars_active_icon_vh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks calendarImage first and calendarName second. On the first null, id holds that view's
     * ID and the thrown message names it; for example, if the image is found but the name is
     * missing, id is set to R.id.calendarName.
     */
    public static CalendarsActiveIconVhBinding bind(View rootView) {
        int id = R.id.calendarImage;
        ImageView calendarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (calendarImage != null) {
            int id2 = R.id.calendarName;
            AppCompatTextView calendarName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id2);
            if (calendarName != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                return new CalendarsActiveIconVhBinding(constraintLayout, calendarImage, calendarName, constraintLayout);
            }
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
