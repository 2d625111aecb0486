package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.shimmer.ShimmerPlaceholderView;

import jt.ViewBindingFinder;

import lh.ViewIds;
import lh.LayoutIds;

import u5.ViewBinding;

/**
 * Binding that exposes only the root. Five children must still be present, or bind throws.
 */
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
    // attachToRoot is false, so parent only supplies layout params. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.vh_shimmer_alternative_horoscopes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhShimmerAlternativeHoroscopesBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so the exception names the first missing view.
    int id;
    missingId: {
      id = ViewIds.horoscopeDescription;
      ShimmerPlaceholderView horoscopeDescription = (ShimmerPlaceholderView) ViewBindingFinder.findChildViewById(rootView, id);
      if (horoscopeDescription == null) {
        break missingId;
      }

      id = ViewIds.horoscopeName;
      ShimmerPlaceholderView horoscopeName = (ShimmerPlaceholderView) ViewBindingFinder.findChildViewById(rootView, id);
      if (horoscopeName == null) {
        break missingId;
      }

      id = ViewIds.imageRamka;
      ImageView imageRamka = (ImageView) ViewBindingFinder.findChildViewById(rootView, id);
      if (imageRamka == null) {
        break missingId;
      }

      // This cast runs only after the first three lookups succeed. A missing one of those is
      // reported before a wrong root type is.
      ConstraintLayout averageDescription = (ConstraintLayout) rootView;

      id = ViewIds.signImage;
      ShimmerPlaceholderView signImage = (ShimmerPlaceholderView) ViewBindingFinder.findChildViewById(rootView, id);
      if (signImage == null) {
        break missingId;
      }

      id = ViewIds.signName;
      ShimmerPlaceholderView signName = (ShimmerPlaceholderView) ViewBindingFinder.findChildViewById(rootView, id);
      if (signName == null) {
        break missingId;
      }

      // averageDescription is the same object as rootView, only cast to ConstraintLayout.
      return new VhShimmerAlternativeHoroscopesBinding(averageDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
