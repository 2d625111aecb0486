/*
 * Binds an existing view tree that holds two button TextViews, a RetroPlanetSingleViewCompat
 * image, a LinearLayout info container and two more TextViews. Like other bindings without
 * inflate, it is created only through bind on a tree built elsewhere. bind checks six ids in order
 * and throws on the first missing one. Five of the found views are stored; the info container is
 * only required to exist.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellenex.core.view.custom.retroplanets.single.RetroPlanetSingleViewCompat;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class VhRetroPlanetHeaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Found under the id button_negative; positiveButton likewise comes from button_positive, so the
   * field names do not match the ids.
   */
  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final RetroPlanetSingleViewCompat image;

  @NonNull
  public final TextView periods;

  @NonNull
  public final TextView retroType;

  public VhRetroPlanetHeaderBinding(@NonNull View rootView, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton, @NonNull RetroPlanetSingleViewCompat image,
      @NonNull TextView periods, @NonNull TextView retroType) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.image = image;
    this.periods = periods;
    this.retroType = retroType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhRetroPlanetHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_negative;
      TextView negativeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.button_positive;
      TextView positiveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.image;
      // The view under R.id.image must be a RetroPlanetSingleViewCompat, or the cast throws
      // ClassCastException.
      RetroPlanetSingleViewCompat image = (RetroPlanetSingleViewCompat) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // info_container has to be present and be a LinearLayout for bind to succeed, yet it is not
      // passed to the constructor and has no field.
      id = R.id.info_container;
      LinearLayout infoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.periods;
      TextView periods = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (periods == null) {
        break missingId;
      }

      id = R.id.retro_type;
      TextView retroType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (retroType == null) {
        break missingId;
      }

      return new VhRetroPlanetHeaderBinding(rootView, negativeButton, positiveButton, image,
          periods, retroType);
    }
    // For example, if everything up to image is found but info_container is missing, id is
    // R.id.info_container and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
