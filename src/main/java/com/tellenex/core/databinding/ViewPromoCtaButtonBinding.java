/*
 * Binds an already-inflated call-to-action button view and exposes only its label text. bind
 * requires the price text, the label text and a separator guideline, in that order. It keeps only
 * the label and throws, naming the first missing id. There is no inflate method, so callers
 * inflate the view themselves.
 */
package com.tellenex.core.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import com.tellenex.core.R;

public final class ViewPromoCtaButtonBinding implements ViewBinding {
    public final View rootView;
    public final AppCompatTextView text;

    public ViewPromoCtaButtonBinding(View view, AppCompatTextView appCompatTextView) {
        this.rootView = view;
        this.text = appCompatTextView;
    }

    @NonNull
    public static ViewPromoCtaButtonBinding bind(@NonNull View view) {
        int i = R.id.promo_cta_price;
        // The price view must exist but is not exposed through this binding.
        if (((AppCompatTextView) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.promo_cta_text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView != null) {
                i = R.id.separatorGuideline;
                // The guideline is required too, so a layout without it fails to bind even though
                // no field refers to it.
                if (((Guideline) ViewBindings.findChildViewById(view, i)) != null) {
                    return new ViewPromoCtaButtonBinding(view, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // f2.a_2
    public final View getRoot() {
        return this.rootView;
    }
}
