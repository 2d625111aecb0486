package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.GradientCircularProgressBar;
import com.tellenex.core.view.custom.usercards.ProfileSelectionSingleCardInPairView;

import jt.f_2;

import resources.ViewIds;

import u5.a_2;

/**
 * Holds two profile cards, two progress views, a progress text and a header. chosenUsersContainer
 * is required but not exposed.
 */
public final class CompatibilityProfilesVhBinding implements a_2 {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView compatHeader;

  @NonNull
  public final ProfileSelectionSingleCardInPairView firstMan;

  @NonNull
  public final ProgressBar gaysProgressBar;

  @NonNull
  public final GradientCircularProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ProfileSelectionSingleCardInPairView secondMan;

  public CompatibilityProfilesVhBinding(@NonNull View rootView, @NonNull ImageView compatHeader,
      @NonNull ProfileSelectionSingleCardInPairView firstMan,
      @NonNull ProgressBar gaysProgressBar, @NonNull GradientCircularProgressBar progressBar,
      @NonNull TextView progressText, @NonNull ProfileSelectionSingleCardInPairView secondMan) {
    this.rootView = rootView;
    this.compatHeader = compatHeader;
    this.firstMan = firstMan;
    this.gaysProgressBar = gaysProgressBar;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.secondMan = secondMan;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompatibilityProfilesVhBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if it and a later view are both absent, the exception names this one.
      id = ViewIds.chosenUsersContainer;
      ConstraintLayout chosenUsersContainer = f_2.u(rootView, id);
      if (chosenUsersContainer == null) {
        break missingId;
      }

      id = ViewIds.compatHeader;
      ImageView compatHeader = f_2.u(rootView, id);
      if (compatHeader == null) {
        break missingId;
      }

      id = ViewIds.firstMan;
      ProfileSelectionSingleCardInPairView firstMan = f_2.u(rootView, id);
      if (firstMan == null) {
        break missingId;
      }

      // gaysProgressBar is a plain ProgressBar, while progressBar is a
      // GradientCircularProgressBar. The layout views must match these types.
      id = ViewIds.gaysProgressBar;
      ProgressBar gaysProgressBar = f_2.u(rootView, id);
      if (gaysProgressBar == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      GradientCircularProgressBar progressBar = f_2.u(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.progressText;
      TextView progressText = f_2.u(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = ViewIds.secondMan;
      ProfileSelectionSingleCardInPairView secondMan = f_2.u(rootView, id);
      if (secondMan == null) {
        break missingId;
      }

      // rootView stays a plain View, so any root type is accepted. Six of the seven views found
      // are passed on.
      return new CompatibilityProfilesVhBinding(rootView, compatHeader, firstMan, gaysProgressBar,
          progressBar, progressText, secondMan);
    }
    // Reports the first id, in check order, whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
