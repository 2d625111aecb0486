/*
 * Inflates or wraps the vh_retrograde_swipeable_image layout, a ConstraintLayout root with one
 * ImageView. bind finds that ImageView under the id retroPlanet_image, exposes it as image, and
 * throws a NullPointerException naming the id if it is absent.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class VhRetrogradeSwipeableImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  public VhRetrogradeSwipeableImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhRetrogradeSwipeableImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhRetrogradeSwipeableImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; addView attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vh_retrograde_swipeable_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhRetrogradeSwipeableImageBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup, the labeled block keeps the same exit path as the multi-view
    // bindings: a break leads to the message built from id.
    missingId: {
      id = R.id.retroPlanet_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class fails this cast.
      return new VhRetrogradeSwipeableImageBinding((ConstraintLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
