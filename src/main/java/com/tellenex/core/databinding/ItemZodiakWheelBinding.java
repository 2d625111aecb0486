/*
 * Binds a wheel layout made of a background view, a ConstraintLayout container, the wheel image
 * and a ZodiacIndicator. bind finds all four in order, keeps each in a field, and throws naming
 * the first missing id. The root itself is neither cast nor checked.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.zodiac.ZodiacIndicator;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemZodiakWheelBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout mainCon;

  @NonNull
  public final ImageView wheel;

  @NonNull
  public final ZodiacIndicator zodiacInCircle;

  public ItemZodiakWheelBinding(@NonNull View rootView, @NonNull View bgView,
      @NonNull ConstraintLayout mainCon, @NonNull ImageView wheel,
      @NonNull ZodiacIndicator zodiacInCircle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.mainCon = mainCon;
    this.wheel = wheel;
    this.zodiacInCircle = zodiacInCircle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZodiakWheelBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.bgView;
      // bgView is taken as a plain View, so any view type with this id passes.
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.mainCon;
      // mainCon is a child container found by id and kept apart from rootView, which stays an
      // uncast View.
      ConstraintLayout mainCon = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainCon == null) {
        break missingId;
      }

      id = R.id.wheel;
      ImageView wheel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      id = R.id.zodiacInCircle;
      // A view with this id that is not a ZodiacIndicator throws ClassCastException instead of the
      // missing-view error.
      ZodiacIndicator zodiacInCircle =
          (ZodiacIndicator) ViewBindings.findChildViewById(rootView, id);
      if (zodiacInCircle == null) {
        break missingId;
      }

      return new ItemZodiakWheelBinding(rootView, bgView, mainCon, wheel, zodiacInCircle);
    }
    // Example: if wheel is missing, bgView and mainCon have passed, and zodiacInCircle is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
