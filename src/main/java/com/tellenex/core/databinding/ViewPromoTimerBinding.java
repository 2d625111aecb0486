package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import f2.a_2;

import res.IdRes;

/**
 * Only timeText is kept. promo_timer_image and promo_timer_star must exist but are not stored.
 */
public final class ViewPromoTimerBinding implements a_2 {
    public final View rootView;
    public final AppCompatTextView timeText;

    public ViewPromoTimerBinding(View view, AppCompatTextView appCompatTextView) {
        this.rootView = view;
        this.timeText = appCompatTextView;
    }

    @NonNull
    public static ViewPromoTimerBinding bind(@NonNull View view) {
        int i = IdRes.promo_timer_image;
        if (((ImageView) a.a_2.j(view, i)) != null) {
            i = IdRes.promo_timer_star;
            if (((ImageView) a.a_2.j(view, i)) != null) {
                i = IdRes.promo_timer_time_text;
                AppCompatTextView appCompatTextView = (AppCompatTextView) a.a_2.j(view, i);
                if (appCompatTextView != null) {
                    return new ViewPromoTimerBinding(view, appCompatTextView);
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
