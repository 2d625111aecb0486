package com.tellenex.core.databinding;

import D.s_2;

import res.Id;
import res.Layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.shimmer.ShimmerPlaceholderView;

import r1.a_2;

/**
 * Keeps only the root. The placeholder children are checked in bind but not exposed.
 */
public final class VhShimmerDailyGiftBinding implements a_2 {
    public final FrameLayout rootView;

    public VhShimmerDailyGiftBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static VhShimmerDailyGiftBinding bind(@NonNull View view) {
        int id = Id.daily_gift_item_action_take;
        if (((ShimmerPlaceholderView) s_2.y(view, id)) != null) {
            id = Id.daily_gift_item_container;
            if (((ConstraintLayout) s_2.y(view, id)) != null) {
                id = Id.daily_gift_item_coupon;
                if (((ShimmerPlaceholderView) s_2.y(view, id)) != null) {
                    id = Id.daily_gift_item_date_c;
                    if (((ShimmerPlaceholderView) s_2.y(view, id)) != null) {
                        id = Id.daily_gift_item_deadline;
                        if (((ShimmerPlaceholderView) s_2.y(view, id)) != null) {
                            // The root must be a FrameLayout, unlike the daily gift row bindings
                            // here that cast to ConstraintLayout.
                            return new VhShimmerDailyGiftBinding((FrameLayout) view);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static VhShimmerDailyGiftBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View a() {
        return this.rootView;
    }

    @NonNull
    public static VhShimmerDailyGiftBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(Layout.vh_shimmer_daily_gift, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
