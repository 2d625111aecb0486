/*
 * Binds an already-built view that holds two ImageViews, airbus and hearts, and exposes both as
 * fields. There is no inflate, so callers must supply the root themselves. bind fails if either
 * child is missing.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLoveAnimViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView airbusView;

  @NonNull
  public final ImageView heartsView;

  public ItemLoveAnimViewBinding(@NonNull View rootView, @NonNull ImageView airbusView,
      @NonNull ImageView heartsView) {
    this.rootView = rootView;
    this.airbusView = airbusView;
    this.heartsView = heartsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView is kept as a plain View with no cast, so any view type can serve as root if it
   * contains both IDs.
   */
  @NonNull
  public static ItemLoveAnimViewBinding bind(@NonNull View rootView) {
    int id;
    // airbus is checked before hearts, so when both are absent the exception reports airbus.
    missingId: {
      id = R.id.airbus;
      ImageView airbusView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (airbusView == null) {
        break missingId;
      }

      id = R.id.hearts;
      ImageView heartsView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (heartsView == null) {
        break missingId;
      }

      return new ItemLoveAnimViewBinding(rootView, airbusView, heartsView);
    }
    // id here is whichever lookup returned null last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
