/*
 * Binds the loading placeholder for a daily-gift row, rooted in a FrameLayout. bind only checks
 * that five expected children exist: four shimmer placeholders and a ConstraintLayout container.
 * It keeps none of them and throws naming the first missing id. Both inflate overloads inflate
 * vh_shimmer_daily_gift and then call bind.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.shimmer.ShimmerPlaceholderView;

import androidx.viewbinding.ViewBinding;

public final class VhShimmerDailyGiftBinding implements ViewBinding {
    public final FrameLayout rootView;

    public VhShimmerDailyGiftBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static VhShimmerDailyGiftBinding bind(@NonNull View view) {
        // These ids share their names with the real daily-gift row, but here the action-take view
        // must be a ShimmerPlaceholderView. A view of another class under that id fails the cast
        // with ClassCastException.
        int id = R.id.daily_gift_item_action_take;
        if (((ShimmerPlaceholderView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.daily_gift_item_container;
            if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.daily_gift_item_coupon;
                if (((ShimmerPlaceholderView) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.daily_gift_item_date_c;
                    if (((ShimmerPlaceholderView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.daily_gift_item_deadline;
                        if (((ShimmerPlaceholderView) ViewBindings.findChildViewById(view, id)) != null) {
                            // Only the root is kept, so callers can reach the placeholder only
                            // through getRoot. The root must be a FrameLayout, or this cast fails.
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
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VhShimmerDailyGiftBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given for layout params, but the view is not added here. Adding is left to
        // attachToParent.
        View inflate = layoutInflater.inflate(R.layout.vh_shimmer_daily_gift, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
