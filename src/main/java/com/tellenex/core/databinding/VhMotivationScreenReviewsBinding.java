/*
 * Checks the review item layout R.layout.vh_motivation_screen_reviews: bind requires description
 * and nickname TextViews and a ratingbar RatingBar, in that order, and returns a binding holding
 * only the ConstraintLayout root. A missing id stops bind with a NullPointerException carrying its
 * resource name, so a layout missing all three reports description.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class VhMotivationScreenReviewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three children are required by bind, but no field holds them.
   */
  public VhMotivationScreenReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView nickname, @NonNull RatingBar ratingbar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhMotivationScreenReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhMotivationScreenReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vh_motivation_screen_reviews, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when true, as addView is called on it before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhMotivationScreenReviewsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      // Any RatingBar subclass passes this cast; a view of another type at this id throws
      // ClassCastException instead.
      RatingBar ratingbar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      // The root is cast after all three lookups, so a wrong root type shows up only once every id
      // resolves.
      return new VhMotivationScreenReviewsBinding((ConstraintLayout) rootView, description,
          nickname, ratingbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
