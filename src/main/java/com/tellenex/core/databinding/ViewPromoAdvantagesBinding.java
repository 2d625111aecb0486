/*
 * Binds an already-inflated view holding the promo advantages title, subtitle and item list. There
 * is no inflate method, so the caller creates the view and calls bind. bind checks the list,
 * subtitle and title ids in that order and throws, naming the first one missing.
 */
package com.tellenex.core.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.tellenex.core.R;

public final class ViewPromoAdvantagesBinding implements ViewBinding {
    /**
     * Stored as a plain View with no cast, so bind accepts a root of any type.
     */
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
        // The lookup searches below view. i follows each id so that the exception names the one
        // not found.
        int i = R.id.promo_advantages_list;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.promo_advantages_subtitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.promo_advantages_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    // All three children were found; the root is passed through unchanged.
                    return new ViewPromoAdvantagesBinding(view, linearLayout, textView, textView2);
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
