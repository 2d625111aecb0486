package com.tellenex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import f2.a_2;

import res.IdRes;

/**
 * Only the text view is kept. promo_cta_price and separatorGuideline are checked for presence
 * only.
 */
public final class ViewPromoCtaButtonBinding implements a_2 {
    public final View rootView;
    public final AppCompatTextView text;

    public ViewPromoCtaButtonBinding(View view, AppCompatTextView appCompatTextView) {
        this.rootView = view;
        this.text = appCompatTextView;
    }

    @NonNull
    public static ViewPromoCtaButtonBinding bind(@NonNull View view) {
        int i = IdRes.promo_cta_price;
        if (((AppCompatTextView) a.a_2.j(view, i)) != null) {
            i = IdRes.promo_cta_text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) a.a_2.j(view, i);
            if (appCompatTextView != null) {
                i = IdRes.separatorGuideline;
                if (((Guideline) a.a_2.j(view, i)) != null) {
                    return new ViewPromoCtaButtonBinding(view, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // f2.a_2
    public final View a() {
        return this.rootView;
    }
}
