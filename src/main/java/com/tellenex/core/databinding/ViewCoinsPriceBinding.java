/*
 * Binds a merge layout with a coin-count text and a coin image: inflate puts the layout's children
 * into the given parent, and bind looks them up there. Only the text is kept in a field; the image
 * is checked but not stored.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ViewCoinsPriceBinding implements ViewBinding {
    public final View rootView;
    public final TextView coinsCount;

    public ViewCoinsPriceBinding(View view, TextView textView) {
        this.rootView = view;
        this.coinsCount = textView;
    }

    /** Inflates the merge layout into parent, as the custom view does with itself. */
    @NonNull
    public static ViewCoinsPriceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Because this inflate attaches to parent, the binding's root is parent itself rather than
        // a new view, and bind has to search parent.
        inflater.inflate(R.layout.view_coins_price, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewCoinsPriceBinding bind(@NonNull View view) {
        int id = R.id.coins_count;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // The image is checked after the text, so if both are absent only coins_count is named
            // in the exception.
            id = R.id.coins_img;
            if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                return new ViewCoinsPriceBinding(view, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
