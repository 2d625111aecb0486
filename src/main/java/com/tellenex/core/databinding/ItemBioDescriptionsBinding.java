package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.GradientCircularProgressBar;

import jt.f_2;

import res.ViewIds;

import u5.a_2;

/**
 * Holds the child views of a bio description item. Every field is non-null when the binding is
 * built through bind.
 */
public final class ItemBioDescriptionsBinding implements a_2 {
  public final View rootView;

  public final TextView descriptionTV;

  public final ConstraintLayout headContainer;

  public final TextView percent;

  public final GradientCircularProgressBar progressBar;

  public final TextView subTitle;

  public final ProgressBar textProgressBar;

  public ItemBioDescriptionsBinding(View rootView, TextView descriptionTV,
      ConstraintLayout headContainer, TextView percent,
      GradientCircularProgressBar progressBar, TextView subTitle,
      ProgressBar textProgressBar) {
    this.rootView = rootView;
    this.descriptionTV = descriptionTV;
    this.headContainer = headContainer;
    this.percent = percent;
    this.progressBar = progressBar;
    this.subTitle = subTitle;
    this.textProgressBar = textProgressBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Checks views in a fixed order and stops at the first null lookup, so only that one id is
   * reported. If a view under the same id has another type, its cast throws ClassCastException
   * instead.
   */
  public static ItemBioDescriptionsBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.descriptionTV;
      TextView descriptionTV = (TextView) f_2.u(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = ViewIds.headContainer;
      ConstraintLayout headContainer = (ConstraintLayout) f_2.u(rootView, id);
      if (headContainer == null) {
        break missingId;
      }

      id = ViewIds.percent;
      TextView percent = (TextView) f_2.u(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      GradientCircularProgressBar progressBar = (GradientCircularProgressBar) f_2.u(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.subTitle;
      TextView subTitle = (TextView) f_2.u(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = ViewIds.textProgressBar;
      ProgressBar textProgressBar = (ProgressBar) f_2.u(rootView, id);
      if (textProgressBar == null) {
        break missingId;
      }

      // title must be present, yet the binding keeps no field for it.
      id = ViewIds.title;
      TextView title = (TextView) f_2.u(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemBioDescriptionsBinding(rootView, descriptionTV, headContainer,
          percent, progressBar, subTitle, textProgressBar);
    }
    // id was set just before the lookup that failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
