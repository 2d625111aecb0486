/*
 * Binds a layout with a left and a right fade view, both looked up as plain View. bind checks
 * leftFade first, so when both are absent the NullPointerException names R.id.leftFade. On success
 * the constructor stores both views with the root.
 */
package com.tellenex.core.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ViewFadingLayoutBinding implements ViewBinding {
  public final View rootView;

  public final View leftFade;

  public final View rightFade;

  public ViewFadingLayoutBinding(View rootView, View leftFade,
      View rightFade) {
    this.rootView = rootView;
    this.leftFade = leftFade;
    this.rightFade = rightFade;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewFadingLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.leftFade;
      // Any view type is accepted under these ids because no cast is applied.
      View leftFade = ViewBindings.findChildViewById(rootView, id);
      if (leftFade == null) {
        break missingId;
      }

      id = R.id.rightFade;
      View rightFade = ViewBindings.findChildViewById(rootView, id);
      if (rightFade == null) {
        break missingId;
      }

      return new ViewFadingLayoutBinding(rootView, leftFade, rightFade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
