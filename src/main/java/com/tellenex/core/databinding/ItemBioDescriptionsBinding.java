/*
 * Holds typed references to the views of one item layout whose root is kept as a plain View, and
 * fills them through the static bind method. bind looks up each required child by resource id in a
 * fixed order and stops at the first one that is absent, then throws with that id's resource name.
 * The binding is built only when all seven lookups succeed. The fields are final and set once in
 * the constructor, so a binding stays tied to the view tree it was bound from.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.GradientCircularProgressBar;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemBioDescriptionsBinding implements ViewBinding {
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

  public static ItemBioDescriptionsBinding bind(View rootView) {
    int id;
    // The labelled block works as an early exit: any break skips the return and lands on the throw
    // below. At that point id still holds the id of the lookup that failed, so the order of the id
    // assignments decides which view is reported when several are absent. The label and the String
    // local after the block share the name missingId, which Java allows because labels and
    // variables live in separate namespaces.
    missingId: {
      id = R.id.descriptionTV;
      TextView descriptionTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.headContainer;
      ConstraintLayout headContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headContainer == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      GradientCircularProgressBar progressBar = (GradientCircularProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textProgressBar;
      ProgressBar textProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (textProgressBar == null) {
        break missingId;
      }

      // The title view must exist for binding to succeed, yet it is only checked and is not stored
      // in any field.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemBioDescriptionsBinding(rootView, descriptionTV, headContainer,
          percent, progressBar, subTitle, textProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
