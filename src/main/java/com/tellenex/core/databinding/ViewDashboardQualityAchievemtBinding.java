package com.tellenex.core.databinding;

import D.s_2;

import resources.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.qualities.QualityBarView;

import r1.a_2;

/**
 * Stores bar, border and title; the border is itself a ConstraintLayout child, separate from the
 * root.
 */
public final class ViewDashboardQualityAchievemtBinding implements a_2 {
    public final View rootView;
    public final QualityBarView achievementBar;
    public final ConstraintLayout achievementBorder;
    public final AppCompatTextView achievementTitle;

    public ViewDashboardQualityAchievemtBinding(View view, QualityBarView qualityBarView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        this.rootView = view;
        this.achievementBar = qualityBarView;
        this.achievementBorder = constraintLayout;
        this.achievementTitle = appCompatTextView;
    }

    @NonNull
    public static ViewDashboardQualityAchievemtBinding bind(@NonNull View view) {
        // Lookups run bar, border, title; the first null stops the chain and its id is the one
        // reported.
        int id = ViewIds.dashboard_achievement_item_bar;
        QualityBarView qualityBarView = (QualityBarView) s_2.y(view, id);
        if (qualityBarView != null) {
            id = ViewIds.dashboard_achievement_item_border;
            ConstraintLayout constraintLayout = (ConstraintLayout) s_2.y(view, id);
            if (constraintLayout != null) {
                id = ViewIds.dashboard_achievement_item_title;
                AppCompatTextView appCompatTextView = (AppCompatTextView) s_2.y(view, id);
                if (appCompatTextView != null) {
                    // Argument order matches the field order: bar, border, title.
                    return new ViewDashboardQualityAchievemtBinding(view, qualityBarView, constraintLayout, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View a() {
        return this.rootView;
    }
}
