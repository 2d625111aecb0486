/*
 * Binds a landing profile header. bind resolves, in a fixed order, four required views whose
 * resource ids carry a user_info_ prefix, and passes them to the constructor under shorter field
 * names together with the root. The first missing view stops bind with a NullPointerException
 * naming its resource. getRoot returns the root passed in.
 */
package com.tellenex.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.tellenex.core.view.custom.landingPageViews.ZodiacInfoContainerView;
import com.tellenex.core.view.custom.zodiac.AnimatedZodiacSignView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ViewLandingProfileHeaderBinding implements ViewBinding {
  public final View rootView;

  public final AppCompatTextView birthDateTime;

  public final AppCompatTextView name;

  public final ZodiacInfoContainerView zodiacContainer;

  public final AnimatedZodiacSignView zodiacImage;

  /**
   * birthDateTime and name are both AppCompatTextView, so swapping them in a call would compile
   * and bind each field to the other's view.
   */
  public ViewLandingProfileHeaderBinding(View rootView,
      AppCompatTextView birthDateTime, AppCompatTextView name,
      ZodiacInfoContainerView zodiacContainer,
      AnimatedZodiacSignView zodiacImage) {
    this.rootView = rootView;
    this.birthDateTime = birthDateTime;
    this.name = name;
    this.zodiacContainer = zodiacContainer;
    this.zodiacImage = zodiacImage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewLandingProfileHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.user_info_birth_date_time;
      AppCompatTextView userInfoBirthDateTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userInfoBirthDateTime == null) {
        break missingId;
      }

      id = R.id.user_info_name;
      AppCompatTextView userInfoName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userInfoName == null) {
        break missingId;
      }

      id = R.id.user_info_zodiac_container;
      // The container and image must be of the project's ZodiacInfoContainerView and
      // AnimatedZodiacSignView types, or the casts throw ClassCastException.
      ZodiacInfoContainerView userInfoZodiacContainer = (ZodiacInfoContainerView) ViewBindings.findChildViewById(rootView, id);
      if (userInfoZodiacContainer == null) {
        break missingId;
      }

      id = R.id.user_info_zodiac_image;
      AnimatedZodiacSignView userInfoZodiacImage = (AnimatedZodiacSignView) ViewBindings.findChildViewById(rootView, id);
      if (userInfoZodiacImage == null) {
        break missingId;
      }

      return new ViewLandingProfileHeaderBinding(rootView, userInfoBirthDateTime, userInfoName, userInfoZodiacContainer, userInfoZodiacImage);
    }
    // For example, with the birth date and name found but no zodiac container, id still holds
    // R.id.user_info_zodiac_container here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
