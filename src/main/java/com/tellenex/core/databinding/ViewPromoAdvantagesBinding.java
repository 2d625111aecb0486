package com.tellenex.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import f2.a_2;

import res.IdRes;

/**
 * Binding for the advantages view. It has no inflate method, so it only wraps a view that is
 * already built.
 */
public final class ViewPromoAdvantagesBinding implements a_2 {
    public final View rootView;
    public final LinearLayout list;
    public final TextView subtitle;
    public final TextView title;

    public ViewPromoAdvantagesBinding(View view, LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = view;
        this.list = linearLayout;
        this.subtitle = textView;
        this.title = textView2;
    }

    @NonNull
    public static ViewPromoAdvantagesBinding bind(@NonNull View view) {
        int i = IdRes.promo_advantages_list;
        LinearLayout linearLayout = (LinearLayout) a.a_2.j(view, i);
        if (linearLayout != null) {
            i = IdRes.promo_advantages_subtitle;
            TextView textView = (TextView) a.a_2.j(view, i);
            if (textView != null) {
                i = IdRes.promo_advantages_title;
                TextView textView2 = (TextView) a.a_2.j(view, i);
                if (textView2 != null) {
                    return new ViewPromoAdvantagesBinding(view, linearLayout, textView, textView2);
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
