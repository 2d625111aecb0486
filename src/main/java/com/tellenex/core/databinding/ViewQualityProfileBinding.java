/*
 * Checks that a quality profile item contains its bar, title and values children, then wraps only
 * its root. Callers get no typed child fields from this binding. When the layout lacks one of the
 * three views, bind throws at once with the missing id's resource name.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;
import com.tellenex.core.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.tellenex.core.view.custom.qualities.QualityBarView;

import androidx.viewbinding.ViewBinding;

public final class ViewQualityProfileBinding implements ViewBinding {
  public final View rootView;

  public ViewQualityProfileBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQualityProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_quality_item_bar;
      // Lookups run bar, title, values. The first null ends the checks, so at most one missing id
      // is reported even if several are absent.
      QualityBarView bar = (QualityBarView) ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.profile_quality_item_title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.profile_quality_item_values;
      AppCompatTextView values = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (values == null) {
        break missingId;
      }

      return new ViewQualityProfileBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
