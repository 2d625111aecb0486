/*
 * Binds a layout with a QualityBarView, a bordering ConstraintLayout and a title text, all
 * required and all kept in fields with the root. bind looks them up in a fixed order, bar then
 * border then title, and the first one not found is named in the NullPointerException. The root is
 * a plain View, so the border is a child and not the root.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.qualities.QualityBarView;

import androidx.viewbinding.ViewBinding;

public final class ViewDashboardQualityAchievemtBinding implements ViewBinding {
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
        // For example, if the bar and border are found but the title is not, id ends as
        // dashboard_achievement_item_title, and the exception message carries that resource name.
        int id = R.id.dashboard_achievement_item_bar;
        QualityBarView qualityBarView = (QualityBarView) ViewBindings.findChildViewById(view, id);
        if (qualityBarView != null) {
            id = R.id.dashboard_achievement_item_border;
            // The border cast expects a ConstraintLayout under this id; a view of another type
            // throws ClassCastException instead of the missing-view error.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.dashboard_achievement_item_title;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (appCompatTextView != null) {
                    return new ViewDashboardQualityAchievemtBinding(view, qualityBarView, constraintLayout, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
