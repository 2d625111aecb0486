/*
 * Binds two image views, the sign image and its circle, under a root kept as a plain View. bind
 * checks zodiakImg first and then zodiakImgCircle, and throws naming the first one absent.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemZodiacOnboardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView zodiakImg;

  @NonNull
  public final ImageView zodiakImgCircle;

  /**
   * The constructor only stores views already found and does no checks of its own.
   */
  public ItemZodiacOnboardBinding(@NonNull View rootView, @NonNull ImageView zodiakImg,
      @NonNull ImageView zodiakImgCircle) {
    this.rootView = rootView;
    this.zodiakImg = zodiakImg;
    this.zodiakImgCircle = zodiakImgCircle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZodiacOnboardBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.zodiakImg;
      ImageView zodiakImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zodiakImg == null) {
        break missingId;
      }

      id = R.id.zodiakImgCircle;
      ImageView zodiakImgCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zodiakImgCircle == null) {
        break missingId;
      }

      return new ItemZodiacOnboardBinding(rootView, zodiakImg, zodiakImgCircle);
    }
    // Example: with zodiakImg present and zodiakImgCircle missing, id is R.id.zodiakImgCircle
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
