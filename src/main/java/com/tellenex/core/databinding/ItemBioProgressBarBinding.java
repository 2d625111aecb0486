/*
 * Binds an item layout holding a name label, a value label and a GradientCircularProgressBar, with
 * the root kept as a plain View. bind checks pbName, pbValue and progressBar in that order and
 * builds the binding only when all three are found under the root.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.tellenex.core.view.custom.GradientCircularProgressBar;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemBioProgressBarBinding implements ViewBinding {
  public final View rootView;

  public final AppCompatTextView pbName;

  public final TextView pbValue;

  public final GradientCircularProgressBar progressBar;

  public ItemBioProgressBarBinding(View rootView, AppCompatTextView pbName,
      TextView pbValue, GradientCircularProgressBar progressBar) {
    this.rootView = rootView;
    this.pbName = pbName;
    this.pbValue = pbValue;
    this.progressBar = progressBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemBioProgressBarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pbName;
      AppCompatTextView pbName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pbName == null) {
        break missingId;
      }

      id = R.id.pbValue;
      TextView pbValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pbValue == null) {
        break missingId;
      }

      id = R.id.progressBar;
      GradientCircularProgressBar progressBar = (GradientCircularProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemBioProgressBarBinding(rootView, pbName, pbValue, progressBar);
    }
    // This is reached only through a break, so id is the id of the first missing view. For
    // example, if pbName is present but pbValue is absent, getResourceName turns R.id.pbValue into
    // its package:id/pbValue name, and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
