/*
 * Wraps a space background made of an image, a StarfallView and an AnimatedStarsView, exposing
 * each as a final field. Only bind is offered, so the caller must already hold the inflated tree.
 * bind looks up the three children in order and throws on the first one missing.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.tellenex.core.view.custom.flyingstars.StarfallView;
import com.tellenex.core.view.custom.stars.AnimatedStarsView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSpaceBgViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView spaceImg;

  @NonNull
  public final StarfallView starFall;

  @NonNull
  public final AnimatedStarsView stars;

  public ItemSpaceBgViewBinding(@NonNull View rootView, @NonNull ImageView spaceImg,
      @NonNull StarfallView starFall, @NonNull AnimatedStarsView stars) {
    // rootView is kept as a plain View, so no cast is made and a root of any type is accepted.
    this.rootView = rootView;
    this.spaceImg = spaceImg;
    this.starFall = starFall;
    this.stars = stars;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceBgViewBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.space_img;
      ImageView spaceImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (spaceImg == null) {
        break missingId;
      }

      id = R.id.starFall;
      // A view under starFall that is not a StarfallView throws ClassCastException here, not the
      // missing-view error.
      StarfallView starFall = (StarfallView) ViewBindings.findChildViewById(rootView, id);
      if (starFall == null) {
        break missingId;
      }

      id = R.id.stars;
      AnimatedStarsView stars = (AnimatedStarsView) ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      return new ItemSpaceBgViewBinding(rootView, spaceImg, starFall, stars);
    }
    // Names the first absent id among space_img, starFall and stars, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
