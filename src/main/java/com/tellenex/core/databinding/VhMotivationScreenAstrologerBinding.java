/*
 * Binds the astrologer item layout, a FrameLayout root with one required child: bind looks up
 * R.id.image, requires it to be a SimpleDraweeView, and keeps it with the root as final fields.
 * inflate expands R.layout.vh_motivation_screen_astrologer and always goes through bind, so an
 * absent image id ends in a NullPointerException carrying its resource name.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class VhMotivationScreenAstrologerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView image;

  public VhMotivationScreenAstrologerBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhMotivationScreenAstrologerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhMotivationScreenAstrologerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vh_motivation_screen_astrologer, parent, false);
    // Needs a non-null parent when true; the view is added before bind checks it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhMotivationScreenAstrologerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // R.id.image is also required by UserCardViewholderBinding; here a view with that id
      // that is not a SimpleDraweeView fails the cast with ClassCastException.
      id = R.id.image;
      SimpleDraweeView image = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a root of another ViewGroup type passes the image check
      // and then fails here with ClassCastException.
      return new VhMotivationScreenAstrologerBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
