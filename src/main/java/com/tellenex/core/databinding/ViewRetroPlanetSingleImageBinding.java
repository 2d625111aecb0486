/*
 * Wraps the retro-planet single-image layout's image view. bind looks up retroPlanet_image and
 * returns the binding, or throws NullPointerException naming that id if it is absent.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ViewRetroPlanetSingleImageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView image;

  public ViewRetroPlanetSingleImageBinding(@NonNull View rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRetroPlanetSingleImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view under this id that is not an ImageView fails the cast with ClassCastException; only
      // a null lookup reaches the error path below.
      id = R.id.retroPlanet_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ViewRetroPlanetSingleImageBinding(rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
