/*
 * Binds the dialog_gift_xp_info layout, which needs only a CouponAchievementView and an okay
 * button under a ConstraintLayout root. inflate produces the tree, and bind looks up both children
 * and builds the binding only when both are found.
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

import com.tellenex.core.view.custom.coupons.CouponAchievementView;

import androidx.viewbinding.ViewBinding;

public final class DialogGiftXpInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CouponAchievementView achievementView;

    @NonNull
    public final TextView okayButton;

    public DialogGiftXpInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CouponAchievementView achievementView,
            @NonNull TextView okayButton) {
        this.rootView = rootView;
        this.achievementView = achievementView;
        this.okayButton = okayButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * With two lookups, the exception can name only xp_info_achievement or xp_info_cmd_okay. The
     * achievement view is tried first, so if both are missing the message reports it. The root
     * must be a ConstraintLayout for the cast to succeed.
     */
    @NonNull
    public static DialogGiftXpInfoBinding bind(@NonNull View view) {
        int id = R.id.xp_info_achievement;
        CouponAchievementView achievementView = ViewBindings.findChildViewById(view, id);
        if (achievementView != null) {
            id = R.id.xp_info_cmd_okay;
            TextView okayButton = ViewBindings.findChildViewById(view, id);
            if (okayButton != null) {
                return new DialogGiftXpInfoBinding((ConstraintLayout) view, achievementView, okayButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogGiftXpInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * false keeps the inflater from attaching. addView below attaches on request and needs a
     * non-null parent.
     */
    @NonNull
    public static DialogGiftXpInfoBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_gift_xp_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
