/*
 * Binds a gift row whose ConstraintLayout root holds a description, an icon and a title. Both
 * inflate overloads inflate the vh_gift layout and then go through bind. bind resolves the three
 * children in order and throws naming the first missing one. bind can also be called directly on a
 * view inflated elsewhere.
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

public final class VhGiftBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView desc;
    public final ImageView icon;
    public final TextView title;

    public VhGiftBinding(ConstraintLayout rootView, TextView desc, ImageView icon, TextView title) {
        this.rootView = rootView;
        this.desc = desc;
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public static VhGiftBinding bind(@NonNull View view) {
        // If the description is missing, id stays gift_item_desc and the icon and title are never
        // looked up.
        int id = R.id.gift_item_desc;
        TextView desc = (TextView) ViewBindings.findChildViewById(view, id);
        if (desc != null) {
            id = R.id.gift_item_icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = R.id.gift_item_title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    // The root itself must be a ConstraintLayout. Any other class fails this cast
                    // with ClassCastException, even after all three children were found.
                    return new VhGiftBinding((ConstraintLayout) view, desc, icon, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static VhGiftBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent and no attaching, so the row's layout params come only from the layout
        // itself.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VhGiftBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attach set to false, so the inflater can build layout params
        // from the parent without adding the view. Whether the view is added is decided only by
        // attachToParent.
        View inflate = layoutInflater.inflate(R.layout.vh_gift, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, viewGroup must be non-null. The no-parent overload
            // always passes false.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
