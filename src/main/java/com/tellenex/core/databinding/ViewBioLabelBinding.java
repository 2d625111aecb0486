/*
 * Checks that a given view holds a GradientCircularProgressBar under bio_label_circle and an
 * AppCompatTextView under bio_label_text. It then builds a binding that exposes only the root View
 * through getRoot.
 */
package com.tellenex.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.tellenex.core.view.custom.GradientCircularProgressBar;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ViewBioLabelBinding implements ViewBinding {
  public final View rootView;

  public ViewBioLabelBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewBioLabelBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The circle is looked up before the text, so the message names bio_label_circle when both are
    // absent. A child of the wrong class throws ClassCastException.
    missingId: {
      id = R.id.bio_label_circle;
      GradientCircularProgressBar bioLabelCircle =
          (GradientCircularProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (bioLabelCircle == null) {
        break missingId;
      }

      id = R.id.bio_label_text;
      AppCompatTextView bioLabelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bioLabelText == null) {
        break missingId;
      }

      return new ViewBioLabelBinding(rootView);
    }
    // Runs only after a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
