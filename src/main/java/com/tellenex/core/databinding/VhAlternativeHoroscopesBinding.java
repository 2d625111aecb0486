/*
 * Binds the vh_alternative_horoscopes layout: a ConstraintLayout root with a horoscope name and
 * description, a sign image drawn by SimpleDraweeView, and a sign name. inflate builds the tree
 * and passes it to bind. bind checks five children in order, keeps four of them, casts the root
 * once, and throws naming the first missing id.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class VhAlternativeHoroscopesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView horoscopeDescription;

  @NonNull
  public final TextView horoscopeName;

  @NonNull
  public final SimpleDraweeView signImage;

  @NonNull
  public final TextView signName;

  /**
   * The constructor stores views already found and does no checks, so callers other than bind must
   * pass the right children.
   */
  public VhAlternativeHoroscopesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView horoscopeDescription, @NonNull TextView horoscopeName,
      @NonNull SimpleDraweeView signImage, @NonNull TextView signName) {
    this.rootView = rootView;
    this.horoscopeDescription = horoscopeDescription;
    this.horoscopeName = horoscopeName;
    this.signImage = signImage;
    this.signName = signName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhAlternativeHoroscopesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhAlternativeHoroscopesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attachToRoot false returns the inflated root for
    // bind.
    View root = inflater.inflate(R.layout.vh_alternative_horoscopes, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhAlternativeHoroscopesBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.horoscopeDescription;
      TextView horoscopeDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (horoscopeDescription == null) {
        break missingId;
      }

      id = R.id.horoscopeName;
      TextView horoscopeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (horoscopeName == null) {
        break missingId;
      }

      // imageRamka is required but not kept. If it is absent, binding stops before signImage is
      // looked up.
      id = R.id.imageRamka;
      ImageView imageRamka = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRamka == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a wrong root type only surfaces when the first
      // three children exist. The cast result is reused in the constructor call.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.signImage;
      // A view with this id that is not a SimpleDraweeView throws ClassCastException here.
      SimpleDraweeView signImage = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (signImage == null) {
        break missingId;
      }

      id = R.id.signName;
      TextView signName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signName == null) {
        break missingId;
      }

      return new VhAlternativeHoroscopesBinding(layout, horoscopeDescription,
          horoscopeName, signImage, signName);
    }
    // Example: with every child present except signName, id is R.id.signName here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
