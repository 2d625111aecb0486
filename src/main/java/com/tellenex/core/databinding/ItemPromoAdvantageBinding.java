/*
 * Binds one row of the item_promo_advantage layout, exposing its text view and the
 * ConstraintLayout root. bind requires promo_item_gem and then promo_item_text, keeps only the
 * text, and throws naming the first missing id. The inflate overloads create a row and pass it
 * straight to bind.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.tellenex.core.R;

public final class ItemPromoAdvantageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView text;

    public ItemPromoAdvantageBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.text = textView;
    }

    @NonNull
    public static ItemPromoAdvantageBinding bind(@NonNull View view) {
        int i = R.id.promo_item_gem;
        // The gem image is required but not stored, so a row without it fails to bind.
        if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.promo_item_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // A row whose root is not a ConstraintLayout throws ClassCastException at this
                // cast.
                return new ItemPromoAdvantageBinding((ConstraintLayout) view, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemPromoAdvantageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // f2.a_2
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPromoAdvantageBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent supplies only layout params; when z is true the row is added to viewGroup
        // afterwards, so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_promo_advantage, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
