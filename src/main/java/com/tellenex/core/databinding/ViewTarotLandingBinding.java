/*
 * Binds a landing root view and keeps its call-to-action button, description and title. It also
 * requires a background image and a logo, which are not stored. bind looks up children in a fixed
 * order and throws on the first missing required one.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ViewTarotLandingBinding implements ViewBinding {
    public final AppCompatTextView button;
    public final TextView description;
    public final View root;
    public final TextView title;

    /**
     * The background image is checked first and the title last. The message therefore names the
     * earliest missing child in that order, not every missing one.
     */
    public static ViewTarotLandingBinding bind(View view) {
        int i = R.id.tarot_landing_bg;
        if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.tarot_landing_cta;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView != null) {
                i = R.id.tarot_landing_description;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.tarot_landing_logo;
                    // The logo is only checked for presence. Like the background, it is not passed
                    // to the constructor.
                    if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.tarot_landing_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            // This lookup has no null check and does not update i, so a missing
                            // separator never stops bind.
                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.tarot_landing_verticalSeparator);
                            return new ViewTarotLandingBinding(view, appCompatTextView, textView, textView2);
                        }
                    }
                }
            }
        }
        // Reached when any required lookup returns null. The resource name of i identifies which
        // one failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Parameter order is button, description, title. Both TextView parameters share a type, so
     * swapping them in bind would still compile.
     */
    public ViewTarotLandingBinding(View view, AppCompatTextView appCompatTextView, TextView textView, TextView textView2) {
        this.root = view;
        this.button = appCompatTextView;
        this.description = textView;
        this.title = textView2;
    }
}
