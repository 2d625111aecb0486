/*
 * Binds the instant-research gift row: a ConstraintLayout root with a description, an icon and a
 * title, found through the same gift_item ids as the plain gift row. Both inflate overloads
 * inflate vh_gift_instant_research and pass the result to bind. bind checks the three children in
 * order and throws naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class VhGiftInstantResearchBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView desc;
    public final TextView title;

    public VhGiftInstantResearchBinding(ConstraintLayout rootView, TextView desc, TextView title) {
        this.rootView = rootView;
        this.desc = desc;
        this.title = title;
    }

    @NonNull
    public static VhGiftInstantResearchBinding bind(@NonNull View view) {
        int id = R.id.gift_item_desc;
        TextView desc = (TextView) ViewBindings.findChildViewById(view, id);
        if (desc != null) {
            id = R.id.gift_item_icon;
            // The icon must be present for binding to succeed. Unlike the plain gift binding, it
            // is not stored, so callers have no field for it.
            if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.gift_item_title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    // The root must be a ConstraintLayout. Any other class fails the cast with
                    // ClassCastException after the children were found.
                    return new VhGiftInstantResearchBinding((ConstraintLayout) view, desc, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static VhGiftInstantResearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VhGiftInstantResearchBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater derive layout params
        // without adding the view. Adding is left to attachToParent.
        View inflate = layoutInflater.inflate(R.layout.vh_gift_instant_research, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, viewGroup must be non-null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
