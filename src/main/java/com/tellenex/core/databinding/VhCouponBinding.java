/*
 * Binds an existing view by finding its CouponLayout child under the id coupon and keeping both.
 * It throws, naming that id, if the child is absent.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.View;

import androidx.annotation.NonNull;

import com.tellenex.core.view.custom.coupons.CouponLayout;

import androidx.viewbinding.ViewBinding;

public final class VhCouponBinding implements ViewBinding {
    public final CouponLayout coupon;
    public final View rootView;

    /**
     * The root stays typed as View and is never cast, so any view that contains the coupon child
     * can be bound.
     */
    public VhCouponBinding(@NonNull View view, @NonNull CouponLayout couponLayout) {
        this.rootView = view;
        this.coupon = couponLayout;
    }

    @NonNull
    public static VhCouponBinding bind(@NonNull View view) {
        int id = R.id.coupon;
        CouponLayout couponLayout = (CouponLayout) ViewBindings.findChildViewById(view, id);
        if (couponLayout != null) {
            return new VhCouponBinding(view, couponLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
