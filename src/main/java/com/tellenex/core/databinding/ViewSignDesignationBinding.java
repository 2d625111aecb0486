/*
 * Checks that a root view holds eleven children under fixed IDs and keeps seven of them in typed
 * fields: two icons, two labels, a legend layout, a number label and an influence icon. The two
 * guidelines and the day and influence labels are checked for presence but are not stored. bind
 * builds the binding, and the constructor assigns its arguments by position.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ViewSignDesignationBinding implements ViewBinding {
    public final ImageView influenceIcon;
    public final ConstraintLayout legend;
    public final TextView moonPhaseLabel;
    public final ImageView moonPhaseIcon;
    public final TextView moonSignLabel;
    public final ImageView moonSignIcon;
    public final TextView number;
    public final View root;

    /**
     * Lookups run in a fixed nested order, and each one starts only after the previous one
     * succeeded. Every lookup result is cast to its expected widget type. A child with the right
     * ID but another view type therefore fails with a ClassCastException, not the
     * NullPointerException below.
     */
    public static ViewSignDesignationBinding bind(View view) {
        int i = R.id.designation_guideHorizontal;
        // Only a presence check: the guideline is not kept. The same holds for the second
        // guideline and for the day and influence labels.
        if (((Guideline) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.designation_guideVertical;
            if (((Guideline) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.designation_influence;
                ImageView findViewById = (ImageView) ViewBindings.findChildViewById(view, i);
                if (findViewById != null) {
                    i = R.id.designation_label_day;
                    if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.designation_label_influence;
                        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                            i = R.id.designation_label_moon_phase;
                            TextView findViewById2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (findViewById2 != null) {
                                i = R.id.designation_label_moon_sign;
                                TextView findViewById3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (findViewById3 != null) {
                                    i = R.id.designation_legend;
                                    ConstraintLayout findViewById4 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                    if (findViewById4 != null) {
                                        i = R.id.designation_moon_phase;
                                        ImageView findViewById5 = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (findViewById5 != null) {
                                            i = R.id.designation_moon_sign;
                                            ImageView findViewById6 = (ImageView) ViewBindings.findChildViewById(view, i);
                                            if (findViewById6 != null) {
                                                i = R.id.designation_number;
                                                TextView findViewById7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (findViewById7 != null) {
                                                    // Arguments follow the constructor's parameter
                                                    // order, not the order the fields are declared in.
                                                    // Reordering either side would put views into the
                                                    // wrong fields without any compile error when the
                                                    // types match.
                                                    return new ViewSignDesignationBinding(view, findViewById, findViewById2, findViewById3, findViewById4, findViewById5, findViewById6, findViewById7);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID of the first lookup that returned null. If everything through the
        // moon-sign label exists but the legend does not, the message names designation_legend.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Parameter order is influence icon, moon-phase label, moon-sign label, legend, moon-phase
     * icon, moon-sign icon, number. The two TextView and three ImageView parameters can be swapped
     * without a compile error, so bind's call must match this order.
     */
    public ViewSignDesignationBinding(View view, ImageView imageView, TextView textView, TextView textView2, ConstraintLayout constraintLayout, ImageView imageView2, ImageView imageView3, TextView textView3) {
        this.root = view;
        this.influenceIcon = imageView;
        this.moonPhaseLabel = textView;
        this.moonSignLabel = textView2;
        this.legend = constraintLayout;
        this.moonPhaseIcon = imageView2;
        this.moonSignIcon = imageView3;
        this.number = textView3;
    }
}
