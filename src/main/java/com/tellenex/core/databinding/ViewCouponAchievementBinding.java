/*
 * Binds a layout whose root is a ConstraintLayout containing one DashboardQualityAchievementView.
 * The inflate overloads create the view from the layout resource and pass it to bind, which finds
 * the child and casts the root. Both inflate paths end in bind, so a layout without the child
 * fails the same way as a direct bind.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.qualities.DashboardQualityAchievementView;

import androidx.viewbinding.ViewBinding;

public final class ViewCouponAchievementBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final DashboardQualityAchievementView couponPrimBar;
    public ViewCouponAchievementBinding(ConstraintLayout constraintLayout, DashboardQualityAchievementView dashboardQualityAchievementView) {
        this.rootView = constraintLayout;
        this.couponPrimBar = dashboardQualityAchievementView;
    }

    @NonNull
    public static ViewCouponAchievementBinding bind(@NonNull View view) {
        int id = R.id.coupon_prim_bar;
        DashboardQualityAchievementView dashboardQualityAchievementView = (DashboardQualityAchievementView) ViewBindings.findChildViewById(view, id);
        if (dashboardQualityAchievementView != null) {
            // The ConstraintLayout cast is applied to the root passed in, so bind works only on a
            // view of that type; any other type throws ClassCastException.
            return new ViewCouponAchievementBinding((ConstraintLayout) view, dashboardQualityAchievementView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewCouponAchievementBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing a null parent and false gives a view that has no parent and no layout parameters
        // from one.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewCouponAchievementBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attach is false in this call, so the inflater never adds the view itself; the addView
        // below is the only place where the view joins viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_coupon_achievement, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
