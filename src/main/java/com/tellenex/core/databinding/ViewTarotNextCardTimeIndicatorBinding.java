/*
 * Binds a timer indicator root view that must hold nine children: two barriers, a guideline, a
 * background, a header, a timer, a logo and two stars. Only the background, timer and logo are
 * kept beside the root. bind checks the children in a fixed nested order and throws naming the
 * first one that is missing.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;

import com.tellenex.core.view.custom.BlinkingTimerView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ViewTarotNextCardTimeIndicatorBinding implements ViewBinding {
    public final View root;
    public final View timeBackground;
    public final BlinkingTimerView timeIndicator;
    public final ImageView timeLogo;

    /**
     * Checks nine children and keeps three. The barriers, guideline, header and both stars only
     * have to exist.
     */
    public static ViewTarotNextCardTimeIndicatorBinding bind(View view) {
        int i = R.id.bottomBarrier;
        if (((Barrier) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.centerGuideline;
            if (((Guideline) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.tarot_time_bg;
                // No cast is applied here, so any view type is accepted under tarot_time_bg.
                View findViewById = ViewBindings.findChildViewById(view, i);
                if (findViewById != null) {
                    i = R.id.tarot_time_header;
                    if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.tarot_time_indicator;
                        // The cast requires a BlinkingTimerView under this ID. Any other view type
                        // fails with a ClassCastException.
                        BlinkingTimerView blinkingTimerView = (BlinkingTimerView) ViewBindings.findChildViewById(view, i);
                        if (blinkingTimerView != null) {
                            i = R.id.tarot_time_logo;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                i = R.id.tarot_time_star_1;
                                if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                    i = R.id.tarot_time_star_2;
                                    if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                        i = R.id.topBarrier;
                                        // topBarrier is checked last. Even after all three stored
                                        // views are found, its absence still makes bind throw.
                                        if (((Barrier) ViewBindings.findChildViewById(view, i)) != null) {
                                            return new ViewTarotNextCardTimeIndicatorBinding(view, findViewById, blinkingTimerView, imageView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If the first star is missing, i holds tarot_time_star_1, and that is the name shown,
        // even if later children are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Takes the background first, then the timer, then the logo, matching the order of bind's
     * call.
     */
    public ViewTarotNextCardTimeIndicatorBinding(View view, View view2, BlinkingTimerView blinkingTimerView, ImageView imageView) {
        this.root = view;
        this.timeBackground = view2;
        this.timeIndicator = blinkingTimerView;
        this.timeLogo = imageView;
    }
}
