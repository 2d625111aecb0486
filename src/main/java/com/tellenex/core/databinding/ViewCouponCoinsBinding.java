/*
 * Binds a layout whose root is a ConstraintLayout holding a details text and a title text; bind
 * requires both but keeps only the details. The inflate overloads build the view from the resource
 * and hand it to bind.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewCouponCoinsBinding implements ViewBinding {
    public final AppCompatTextView couponPrimDetails;
    public final ConstraintLayout rootView;

    public ViewCouponCoinsBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.couponPrimDetails = appCompatTextView;
    }

    @NonNull
    public static ViewCouponCoinsBinding bind(@NonNull View view) {
        // The details are looked up first, so if both texts are absent the message names
        // coupon_prim_details; if only the title is absent, id has moved on and the message names
        // coupon_prim_title.
        int id = R.id.coupon_prim_details;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (appCompatTextView != null) {
            id = R.id.coupon_prim_title;
            if (((AppCompatTextView) ViewBindings.findChildViewById(view, id)) != null) {
                return new ViewCouponCoinsBinding((ConstraintLayout) view, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewCouponCoinsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The null parent and false flag give a view with no parent, which the caller must add to
        // a hierarchy itself.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewCouponCoinsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached and is added to viewGroup below only when attachToParent
        // is true, so it is never added twice.
        View inflate = layoutInflater.inflate(R.layout.view_coupon_coins, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
