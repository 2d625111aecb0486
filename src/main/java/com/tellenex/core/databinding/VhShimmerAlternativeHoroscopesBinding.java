/*
 * Inflates or wraps the vh_shimmer_alternative_horoscopes layout and keeps only its
 * ConstraintLayout root. bind requires five children: four ShimmerPlaceholderViews
 * (horoscopeDescription, horoscopeName, signImage, signName) and one ImageView, imageRamka. They
 * are checked in the order written, and none is stored in the binding. The first one missing is
 * named in a NullPointerException.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.shimmer.ShimmerPlaceholderView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class VhShimmerAlternativeHoroscopesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public VhShimmerAlternativeHoroscopesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhShimmerAlternativeHoroscopesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhShimmerAlternativeHoroscopesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters only; attaching is done separately through addView.
    View root = inflater.inflate(R.layout.vh_shimmer_alternative_horoscopes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhShimmerAlternativeHoroscopesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id at the child that was not
    // found.
    missingId: {
      id = R.id.horoscopeDescription;
      ShimmerPlaceholderView horoscopeDescription = (ShimmerPlaceholderView) ViewBindings.findChildViewById(rootView, id);
      if (horoscopeDescription == null) {
        break missingId;
      }

      id = R.id.horoscopeName;
      ShimmerPlaceholderView horoscopeName = (ShimmerPlaceholderView) ViewBindings.findChildViewById(rootView, id);
      if (horoscopeName == null) {
        break missingId;
      }

      id = R.id.imageRamka;
      ImageView imageRamka = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRamka == null) {
        break missingId;
      }

      // The root is cast after the third lookup. A root of the wrong class therefore throws
      // ClassCastException before signImage and signName are checked. This cast value is what the
      // constructor receives.
      ConstraintLayout averageDescription = (ConstraintLayout) rootView;

      id = R.id.signImage;
      ShimmerPlaceholderView signImage = (ShimmerPlaceholderView) ViewBindings.findChildViewById(rootView, id);
      if (signImage == null) {
        break missingId;
      }

      id = R.id.signName;
      ShimmerPlaceholderView signName = (ShimmerPlaceholderView) ViewBindings.findChildViewById(rootView, id);
      if (signName == null) {
        break missingId;
      }

      return new VhShimmerAlternativeHoroscopesBinding(averageDescription);
    }
    // For example, if the first three children and the cast succeed but signName is missing, id is
    // R.id.signName and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
