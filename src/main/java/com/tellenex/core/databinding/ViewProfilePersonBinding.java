/*
 * Wraps the person-profile layout's avatar and its name, birth date-time and birth place text
 * views. bind checks six children in order, including a card and a guideline that it only requires
 * to exist. It returns the binding or throws NullPointerException naming the first missing id.
 */
package com.tellenex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tellenex.core.view.custom.profile.ProfileNumiaClubAvatarView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ViewProfilePersonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ProfileNumiaClubAvatarView avatar;

  @NonNull
  public final AppCompatTextView birthDateTime;

  @NonNull
  public final AppCompatTextView birthPlace;

  @NonNull
  public final AppCompatTextView name;

  public ViewProfilePersonBinding(@NonNull View rootView,
      @NonNull ProfileNumiaClubAvatarView avatar, @NonNull AppCompatTextView birthDateTime,
      @NonNull AppCompatTextView birthPlace, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.birthDateTime = birthDateTime;
    this.birthPlace = birthPlace;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfilePersonBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this block, so id is the last id tried when control reaches
    // the error path.
    missingId: {
      id = R.id.profile_avatar;
      ProfileNumiaClubAvatarView avatar =
          (ProfileNumiaClubAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.profile_birth_date_time;
      AppCompatTextView birthDateTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (birthDateTime == null) {
        break missingId;
      }

      id = R.id.profile_birth_place;
      AppCompatTextView birthPlace = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (birthPlace == null) {
        break missingId;
      }

      // profile_card and profile_centerGuideline are checked for presence only; bind fails without
      // them, yet the binding keeps no field for either.
      id = R.id.profile_card;
      CardView profileCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (profileCard == null) {
        break missingId;
      }

      id = R.id.profile_centerGuideline;
      // A Guideline is a View with an id in the hierarchy, so the same lookup finds it as it finds
      // the visible children.
      Guideline profileCenterGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (profileCenterGuideline == null) {
        break missingId;
      }

      id = R.id.profile_name;
      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ViewProfilePersonBinding(rootView, avatar, birthDateTime, birthPlace, name);
    }
    // Example: if profile_name is the only absent view, all earlier lookups pass, id ends at
    // R.id.profile_name, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
