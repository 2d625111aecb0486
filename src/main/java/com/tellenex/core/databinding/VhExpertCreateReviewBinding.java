/*
 * Inflates or binds a review-entry layout rooted at a `ConstraintLayout`. `bind` requires
 * `btnSend`, `etReview`, `ratingBar` and `waitingIndicator` to exist beneath the root but discards
 * the references, so the binding offers only `getRoot`. Callers must look up these views
 * themselves. Lookup runs in that order, and the first absent ID is named in the thrown
 * `NullPointerException`.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class VhExpertCreateReviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public VhExpertCreateReviewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhExpertCreateReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller is responsible for adding the
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhExpertCreateReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `false` keeps the returned view as this layout's own root while `parent`, if given,
    // supplies layout params. Manual `addView` follows only when `attachToParent` is `true`.
    View root = inflater.inflate(R.layout.vh_expert_create_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhExpertCreateReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with `id` naming that view. If `btnSend` exists but `etReview`
    // does not, the message reports `etReview` and the later two are never checked.
    missingId: {
      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etReview;
      EditText etReview = ViewBindings.findChildViewById(rootView, id);
      if (etReview == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.waitingIndicator;
      ProgressBar waitingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (waitingIndicator == null) {
        break missingId;
      }

      // The found children are not passed on, and the cast throws `ClassCastException` if the root
      // is not a `ConstraintLayout`.
      return new VhExpertCreateReviewBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
