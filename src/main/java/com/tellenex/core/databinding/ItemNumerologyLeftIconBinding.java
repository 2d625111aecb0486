/*
 * Checks that an inflated view contains the backgroundImg and categoryImg SimpleDraweeView
 * children, then wraps its root. If either is missing, bind throws a NullPointerException that
 * names the first missing ID.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemNumerologyLeftIconBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ItemNumerologyLeftIconBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumerologyLeftIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // backgroundImg is checked first, so it is the one named when both children are absent.
      id = R.id.backgroundImg;
      SimpleDraweeView backgroundImg = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.categoryImg;
      SimpleDraweeView categoryImg = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (categoryImg == null) {
        break missingId;
      }

      // Only the root is kept, and it is passed uncast, so any View type works as the root.
      return new ItemNumerologyLeftIconBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
