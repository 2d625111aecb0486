/*
 * Binds a quality achievement view: a quality bar, a close image and a title value text, held with
 * the root. bind looks up four ids in the order bar, close, title label, title value. It stops at
 * the first missing one and throws with its resource name.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;
import com.tellenex.core.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellenex.core.view.custom.qualities.QualityBarView;

import androidx.viewbinding.ViewBinding;

public final class ViewQualityAchievementBinding implements ViewBinding {
  public final View rootView;

  public final QualityBarView bar;

  public final ImageView close;

  public final TextView titleValue;

  public ViewQualityAchievementBinding(View rootView, QualityBarView bar, ImageView close,
      TextView titleValue) {
    this.rootView = rootView;
    this.bar = bar;
    this.close = close;
    this.titleValue = titleValue;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQualityAchievementBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on a break, the exception below names exactly
    // the lookup that failed. If bar and close exist but the title label does not, it names
    // R.id.achievement_title_label.
    missingId: {
      id = R.id.achievement_bar;
      QualityBarView bar = (QualityBarView) ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.achievement_close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.achievement_title_label;
      TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.achievement_title_value;
      TextView titleValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded.
      return new ViewQualityAchievementBinding(rootView, bar, close, titleValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
