package com.tellenex.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellenex.core.view.custom.retroplanets.single.RetroPlanetSingleViewCompat;

import jt.ViewBindingFinder;

import lh.ViewIds;

import u5.ViewBinding;

/**
 * Bind-only binding. The root stays an uncast View, so its type is not checked.
 */
public final class VhRetroPlanetHeaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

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
    // id records the lookup in progress, so the exception reports the first missing view in the
    // order below.
    int id;
    missingId: {
      // Field names invert the IDs: negativeButton comes from button_negative, and positiveButton
      // from button_positive.
      id = ViewIds.button_negative;
      TextView negativeButton = (TextView) ViewBindingFinder.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = ViewIds.button_positive;
      TextView positiveButton = (TextView) ViewBindingFinder.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = ViewIds.image;
      RetroPlanetSingleViewCompat image = (RetroPlanetSingleViewCompat) ViewBindingFinder.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // info_container must exist for bind to succeed, but the binding does not expose it.
      id = ViewIds.info_container;
      LinearLayout infoContainer = (LinearLayout) ViewBindingFinder.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = ViewIds.periods;
      TextView periods = (TextView) ViewBindingFinder.findChildViewById(rootView, id);
      if (periods == null) {
        break missingId;
      }

      id = ViewIds.retro_type;
      TextView retroType = (TextView) ViewBindingFinder.findChildViewById(rootView, id);
      if (retroType == null) {
        break missingId;
      }

      return new VhRetroPlanetHeaderBinding(rootView, negativeButton, positiveButton, image,
          periods, retroType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
