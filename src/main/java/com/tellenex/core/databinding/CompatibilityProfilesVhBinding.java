/*
 * Binds an inflated view showing two profile cards, a header image, two progress bars and a
 * progress text, and exposes them through typed final fields. bind looks up seven IDs in a fixed
 * order, beginning with a container that is checked but not stored. It throws a
 * NullPointerException naming the first ID that is absent. When all seven are found, it passes six
 * of them to the constructor, and the root stays a plain View.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.GradientCircularProgressBar;
import com.tellenex.core.view.custom.usercards.ProfileSelectionSingleCardInPairView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class CompatibilityProfilesVhBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView compatHeader;

  /**
   * firstMan and secondMan share the same custom card type and come from IDs with the same names.
   */
  @NonNull
  public final ProfileSelectionSingleCardInPairView firstMan;

  /**
   * A plain ProgressBar kept separate from the GradientCircularProgressBar in progressBar, so the
   * two are set up independently.
   */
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

  /**
   * bind does not inflate; the caller must supply a root that already contains every required
   * child.
   */
  @NonNull
  public static CompatibilityProfilesVhBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // chosenUsersContainer must be present and is checked first, so its absence is reported
      // before any other missing view; no field keeps it.
      id = R.id.chosenUsersContainer;
      ConstraintLayout chosenUsersContainer = ViewBindings.findChildViewById(rootView, id);
      if (chosenUsersContainer == null) {
        break missingId;
      }

      id = R.id.compatHeader;
      ImageView compatHeader = ViewBindings.findChildViewById(rootView, id);
      if (compatHeader == null) {
        break missingId;
      }

      id = R.id.firstMan;
      // A view with this ID whose class is not ProfileSelectionSingleCardInPairView raises
      // ClassCastException on assignment, not the missing-ID error.
      ProfileSelectionSingleCardInPairView firstMan = ViewBindings.findChildViewById(rootView, id);
      if (firstMan == null) {
        break missingId;
      }

      id = R.id.gaysProgressBar;
      ProgressBar gaysProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gaysProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      GradientCircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.secondMan;
      ProfileSelectionSingleCardInPairView secondMan = ViewBindings.findChildViewById(rootView, id);
      if (secondMan == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null views, and the container found first
      // is left out of the constructor call.
      return new CompatibilityProfilesVhBinding(rootView, compatHeader, firstMan, gaysProgressBar,
          progressBar, progressText, secondMan);
    }
    // For example, if every view up to progressText exists but secondMan does not, id was last set
    // to R.id.secondMan and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
