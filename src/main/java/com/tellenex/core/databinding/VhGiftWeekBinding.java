/*
 * Binds a weekly gift header whose ConstraintLayout root contains a center guideline, a week label
 * and a week number. bind first requires the guideline, then resolves the two texts. It stores the
 * root twice, as rootView and as parentLayout. Both inflate overloads inflate vh_gift_week and
 * then go through bind.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

public final class VhGiftWeekBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout parentLayout;
    public final AppCompatTextView weekLabel;
    public final TextView weekNumber;

    public VhGiftWeekBinding(ConstraintLayout rootView, ConstraintLayout parentLayout, AppCompatTextView weekLabel, TextView weekNumber) {
        this.rootView = rootView;
        this.parentLayout = parentLayout;
        this.weekLabel = weekLabel;
        this.weekNumber = weekNumber;
    }

    @NonNull
    public static VhGiftWeekBinding bind(@NonNull View view) {
        int id = R.id.centerGuideline;
        // The guideline is only checked for presence and is not stored. If it is missing, id still
        // holds centerGuideline and the text lookups are skipped.
        if (((Guideline) ViewBindings.findChildViewById(view, id)) != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            // A separate childId tracks the text lookups and is copied into id only on failure, so
            // the exception names the missing text view. For example, it names week_number when
            // the label resolved but the number did not.
            int childId = R.id.week_label;
            AppCompatTextView weekLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, childId);
            if (weekLabel != null) {
                childId = R.id.week_number;
                TextView weekNumber = (TextView) ViewBindings.findChildViewById(view, childId);
                if (weekNumber != null) {
                    // The same ConstraintLayout is passed as both rootView and parentLayout, so
                    // the two fields always refer to one view.
                    return new VhGiftWeekBinding(constraintLayout, constraintLayout, weekLabel, weekNumber);
                }
            }
            // Only reached when a text lookup failed, so the exception below reports that id
            // rather than the guideline's.
            id = childId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static VhGiftWeekBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VhGiftWeekBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given for layout params, but the view is not added here. Adding is left to
        // attachToParent.
        View inflate = layoutInflater.inflate(R.layout.vh_gift_week, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
