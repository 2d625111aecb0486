/*
 * Binds an already-inflated countdown view and exposes only its time text. bind requires the timer
 * image, the star image and the time text, in that order. It stores just the text and throws,
 * naming the first missing id. There is no inflate method, so the caller supplies the view.
 */
package com.tellenex.core.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.tellenex.core.R;

public final class ViewPromoTimerBinding implements ViewBinding {
    public final View rootView;
    public final AppCompatTextView timeText;

    public ViewPromoTimerBinding(View view, AppCompatTextView appCompatTextView) {
        this.rootView = view;
        this.timeText = appCompatTextView;
    }

    @NonNull
    public static ViewPromoTimerBinding bind(@NonNull View view) {
        int i = R.id.promo_timer_image;
        // Both images are presence checks only; removing either one from the layout makes bind
        // throw even though no field refers to them.
        if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.promo_timer_star;
            if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.promo_timer_time_text;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView != null) {
                    return new ViewPromoTimerBinding(view, appCompatTextView);
                }
            }
        }
        // The message carries the full resource name of the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // f2.a_2
    public final View getRoot() {
        return this.rootView;
    }
}
