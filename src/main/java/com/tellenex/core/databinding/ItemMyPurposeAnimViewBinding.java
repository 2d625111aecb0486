/*
 * Binds an existing view by locating its image child and exposing it with the root. This binding
 * provides bind alone.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding over an existing view that needs one ImageView under R.id.image.
 */
public final class ItemMyPurposeAnimViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageView;

  public ItemMyPurposeAnimViewBinding(@NonNull View rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPurposeAnimViewBinding bind(@NonNull View rootView) {
    // One lookup only, so a plain if with an immediate throw replaces the labelled-block pattern.
    int id = R.id.image;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (imageView == null) {
      // The message carries the resource name of the missing image ID so the failing layout is
      // identifiable.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemMyPurposeAnimViewBinding(rootView, imageView);
  }
}
