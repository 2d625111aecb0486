/*
 * Ties the toolbar gifts layout to a view without keeping references to its children. inflate adds
 * the layout's views straight into a given parent and hands that parent to bind, which confirms
 * the box, back button and title exist before wrapping the parent as the root.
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

import com.tellenex.core.view.custom.gifts.AnimatedGiftBox;

import androidx.viewbinding.ViewBinding;

public final class ItemToolbarGiftsBinding implements ViewBinding {
    public final View rootView;

    public ItemToolbarGiftsBinding(View view) {
        this.rootView = view;
    }

    /** Inflates the merge layout into parent, as the custom view does with itself. */
    @NonNull
    public static ItemToolbarGiftsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches the inflated views to parent, which is why parent
        // itself, not a freshly inflated root, is passed on to bind.
        inflater.inflate(R.layout.item_toolbar_gifts, parent);
        return bind(parent);
    }

    @NonNull
    public static ItemToolbarGiftsBinding bind(@NonNull View view) {
        int id = R.id.box;
        // All three lookups only test presence; none of the found views is stored, so getRoot is
        // the only handle this binding offers.
        if (((AnimatedGiftBox) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.btn_back;
            if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.toolbarTitle;
                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                    return new ItemToolbarGiftsBinding(view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
