/*
 * Binds an already-inflated numerology matrix cell layout holding a top and a bottom text view;
 * bind looks up bottomText before topText and throws naming the first one missing.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemNumerologyMatrixCellBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView topText;

  public ItemNumerologyMatrixCellBinding(@NonNull View rootView, @NonNull TextView bottomText,
      @NonNull TextView topText) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.topText = topText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumerologyMatrixCellBinding bind(@NonNull View rootView) {
    int id;
    // Because bottomText is checked first, a layout lacking both views reports bottomText, and
    // topText is never searched.
    missingId: {
      id = R.id.bottomText;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.topText;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, bottom before top; swapping them would
      // still compile, since both are TextView, but would bind the wrong views.
      return new ItemNumerologyMatrixCellBinding(rootView, bottomText, topText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
