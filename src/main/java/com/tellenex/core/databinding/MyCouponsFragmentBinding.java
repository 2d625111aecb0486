/*
 * Binds the coupons screen layout, whose root ConstraintLayout holds a coupon list and a
 * placeholder text view. Both inflate overloads inflate the layout unattached, optionally add it
 * to the parent, then pass it to bind. bind looks up the two children and fails with the name of
 * the first one missing.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class MyCouponsFragmentBinding implements ViewBinding {
    public final EpoxyRecyclerView couponsList;
    public final ConstraintLayout rootLayout;
    public final TextView noContentPlaceholder;

    public MyCouponsFragmentBinding(TextView textView, @NonNull ConstraintLayout constraintLayout, @NonNull EpoxyRecyclerView epoxyRecyclerView) {
        this.rootLayout = constraintLayout;
        this.couponsList = epoxyRecyclerView;
        this.noContentPlaceholder = textView;
    }

    @NonNull
    public static MyCouponsFragmentBinding bind(@NonNull View view) {
        int id = R.id.coupons_list;
        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, id);
        if (epoxyRecyclerView != null) {
            id = R.id.noContentPlaceholder;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root is cast rather than looked up, so a layout whose root is not a
                // ConstraintLayout throws ClassCastException here even when both children exist.
                return new MyCouponsFragmentBinding(textView, (ConstraintLayout) view, epoxyRecyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static MyCouponsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent the view is not attached, and its root layout attributes are not turned
        // into layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MyCouponsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false still uses viewGroup to build the root's layout params and
        // returns the root itself for bind; viewGroup must be non-null when attachToParent is
        // true.
        View inflate = layoutInflater.inflate(R.layout.my_coupons_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
