/*
 * Checks that a view tree contains the city_subtitle and city_title children and then wraps its
 * root. Only bind is offered, so the caller supplies a view already created elsewhere. The result
 * holds only that root.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ItemAddressBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the error names the missing view.
    int id;
    // A missing city_subtitle is reported before city_title is checked, because the block exits at
    // the first null lookup.
    missingId: {
      id = R.id.city_subtitle;
      TextView citySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (citySubtitle == null) {
        break missingId;
      }

      id = R.id.city_title;
      TextView cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      return new ItemAddressBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
