/*
 * Binds a profile view that is already inflated and must hold two SimpleDraweeView images,
 * profileImage and profileZodiakImage, plus a purple_ring ImageView. bind looks them up in that
 * order and throws naming the first one absent. On success the binding keeps the root and the two
 * drawee views.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ItemProfileNcViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SimpleDraweeView profileImage;

  @NonNull
  public final SimpleDraweeView profileZodiakImage;

  public ItemProfileNcViewBinding(@NonNull View rootView,
      @NonNull SimpleDraweeView profileImage, @NonNull SimpleDraweeView profileZodiakImage) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.profileZodiakImage = profileZodiakImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileNcViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.profileImage;
      SimpleDraweeView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileZodiakImage;
      SimpleDraweeView profileZodiakImage = ViewBindings.findChildViewById(rootView, id);
      if (profileZodiakImage == null) {
        break missingId;
      }

      // purple_ring gets no field, yet its absence still makes bind throw, so the layout must keep
      // this id.
      id = R.id.purple_ring;
      ImageView purpleRingImage = ViewBindings.findChildViewById(rootView, id);
      if (purpleRingImage == null) {
        break missingId;
      }

      // The root is kept as a plain View, so no cast is needed and any root type is accepted.
      return new ItemProfileNcViewBinding(rootView, profileImage, profileZodiakImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
