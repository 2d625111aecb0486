/*
 * Binds an item layout whose root can be any View. The binding exposes the achievement bar,
 * container, CTA and label, a field group, an image, and title and subtitle texts. Only bind is
 * offered, so the caller must pass an already inflated view. bind looks up each of the eight
 * children in order and throws a NullPointerException naming the first one missing.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.core.view.custom.qualities.DashboardQualityAchievementView;

public final class ItemExpertBannerBinding implements ViewBinding {
  /**
   * Typed as a plain View, so bind takes any root without a cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final DashboardQualityAchievementView expertAchievementBar;

  @NonNull
  public final ConstraintLayout expertAchievementContainer;

  @NonNull
  public final TextView expertAchievementCta;

  @NonNull
  public final AppCompatTextView expertAchievementLabel;

  @NonNull
  public final ConstraintLayout expertFields;

  @NonNull
  public final SimpleDraweeView expertImage;

  @NonNull
  public final TextView expertSubTitle;

  @NonNull
  public final TextView expertTitle;

  /**
   * Assigns the arguments without checks; bind only calls this once every child has been found.
   */
  public ItemExpertBannerBinding(@NonNull View rootView,
      @NonNull DashboardQualityAchievementView expertAchievementBar,
      @NonNull ConstraintLayout expertAchievementContainer, @NonNull TextView expertAchievementCta,
      @NonNull AppCompatTextView expertAchievementLabel, @NonNull ConstraintLayout expertFields,
      @NonNull SimpleDraweeView expertImage, @NonNull TextView expertSubTitle,
      @NonNull TextView expertTitle) {
    this.rootView = rootView;
    this.expertAchievementBar = expertAchievementBar;
    this.expertAchievementContainer = expertAchievementContainer;
    this.expertAchievementCta = expertAchievementCta;
    this.expertAchievementLabel = expertAchievementLabel;
    this.expertFields = expertFields;
    this.expertImage = expertImage;
    this.expertSubTitle = expertSubTitle;
    this.expertTitle = expertTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertBannerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that child's ID. If several children are
    // missing, the earliest in this order is the one named.
    missingId: {
      id = R.id.expertAchievement_bar;
      // A child with the right ID but a different class throws ClassCastException here instead of
      // the missing-view error.
      DashboardQualityAchievementView expertAchievementBar =
          (DashboardQualityAchievementView) ViewBindings.findChildViewById(rootView, id);
      if (expertAchievementBar == null) {
        break missingId;
      }

      id = R.id.expertAchievement_container;
      ConstraintLayout expertAchievementContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (expertAchievementContainer == null) {
        break missingId;
      }

      id = R.id.expertAchievement_cta;
      TextView expertAchievementCta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expertAchievementCta == null) {
        break missingId;
      }

      id = R.id.expertAchievement_label;
      // The label must be an AppCompatTextView, while the CTA, title and subtitle only need to be
      // TextView instances.
      AppCompatTextView expertAchievementLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (expertAchievementLabel == null) {
        break missingId;
      }

      id = R.id.expertFields;
      ConstraintLayout expertFields = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (expertFields == null) {
        break missingId;
      }

      id = R.id.expertImage;
      SimpleDraweeView expertImage = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (expertImage == null) {
        break missingId;
      }

      id = R.id.expertSubTitle;
      TextView expertSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expertSubTitle == null) {
        break missingId;
      }

      id = R.id.expertTitle;
      TextView expertTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expertTitle == null) {
        break missingId;
      }

      // Reaching this point means all eight lookups returned non-null, which upholds the @NonNull
      // annotations on the fields.
      return new ItemExpertBannerBinding(rootView, expertAchievementBar, expertAchievementContainer,
          expertAchievementCta, expertAchievementLabel, expertFields, expertImage, expertSubTitle,
          expertTitle);
    }
    // getResourceName maps the numeric ID to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
