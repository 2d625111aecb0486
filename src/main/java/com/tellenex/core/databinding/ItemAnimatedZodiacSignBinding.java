/*
 * Binds a zodiac sign item that holds two ImageViews, a main image and an alternate. Only bind is
 * offered, so the view must be inflated elsewhere and its root passed in. bind finds both images
 * by id and throws an exception naming whichever one is missing first.
 */
package com.tellenex.core.databinding;

import com.tellenex.core.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemAnimatedZodiacSignBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind accepts any root type without a cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView zodiacImg;

  @NonNull
  public final ImageView zodiacImgAlt;

  public ItemAnimatedZodiacSignBinding(@NonNull View rootView, @NonNull ImageView zodiacImg,
      @NonNull ImageView zodiacImgAlt) {
    this.rootView = rootView;
    this.zodiacImg = zodiacImg;
    this.zodiacImgAlt = zodiacImgAlt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimatedZodiacSignBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // Looked up under R.id.userZodiacImg, an id that doesn't match the field name. This line is
      // what keeps the id and the field in step.
      id = R.id.userZodiacImg;
      ImageView zodiacImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zodiacImg == null) {
        break missingId;
      }

      id = R.id.userZodiacImgAlt;
      ImageView zodiacImgAlt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zodiacImgAlt == null) {
        break missingId;
      }

      return new ItemAnimatedZodiacSignBinding(rootView, zodiacImg, zodiacImgAlt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
