/*
 * Binds the alert_achievement layout, whose root view is itself a QualityAchievementAlertView, so
 * the binding holds one view under two fields. Either inflate overload builds the view tree and
 * passes its root to bind, which checks it for null and casts it.
 */
package com.tellenex.core.databinding;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellenex.core.view.custom.qualities.QualityAchievementAlertView;

public final class AlertAchievementBinding implements ViewBinding {
  @NonNull
  public final QualityAchievementAlertView rootView;

  /**
   * Refers to the same object as rootView, because the layout's root is the alert view itself.
   */
  @NonNull
  public final QualityAchievementAlertView alertView;

  public AlertAchievementBinding(@NonNull QualityAchievementAlertView rootView,
      @NonNull QualityAchievementAlertView alertView) {
    this.rootView = rootView;
    this.alertView = alertView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertAchievementBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are built for that parent's type;
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.alert_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertAchievementBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    QualityAchievementAlertView alertView = (QualityAchievementAlertView) rootView;

    return new AlertAchievementBinding((QualityAchievementAlertView) rootView, alertView);
  }
}
