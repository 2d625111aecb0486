/*
 * Wraps the retro-planet placeholder layout's single image. bind looks up
 * retroPlanet_placeholderImage and returns the binding, or throws NullPointerException naming that
 * id when it is not found.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ViewRetroPlanetPlaceholderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView image;

  public ViewRetroPlanetPlaceholderBinding(@NonNull View rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRetroPlanetPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only way to reach the error path is a null for
    // retroPlanet_placeholderImage, so id always names it there.
    missingId: {
      id = R.id.retroPlanet_placeholderImage;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ViewRetroPlanetPlaceholderBinding(rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
