/*
 * Inflates `R.layout.vh_expert_review` or binds an existing root, and exposes four children:
 * `descriptionTV` and `titleTV` as `description` and `title`, the `options` `ImageView`, and
 * `ratingBar`. `bind` fetches them in that order and throws a `NullPointerException` naming the
 * first absent ID. The root must be a `ConstraintLayout`, enforced by the cast in `bind`.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class VhExpertReviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView options;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView title;

  /**
   * `description` and `title` share the `TextView` type, so `bind` must pass arguments in exactly
   * this order; swapping them would compile and silently mix the two fields.
   */
  public VhExpertReviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull ImageView options, @NonNull RatingBar ratingBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.options = options;
    this.ratingBar = ratingBar;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhExpertReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is detached and has no parent-derived
    // layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhExpertReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with `false` returns this layout's root rather than `parent`. Manual attachment
    // follows and requires `parent` to be non-null when `attachToParent` is `true`.
    View root = inflater.inflate(R.layout.vh_expert_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhExpertReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descriptionTV;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.options;
      ImageView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      // `R.id.ratingBar` is also checked by `VhExpertCreateReviewBinding`; the shared constant is
      // fine since each search stays beneath its own root.
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a `ConstraintLayout` fails here with `ClassCastException`, after all
      // four children were found.
      return new VhExpertReviewBinding((ConstraintLayout) rootView, description, options, ratingBar,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
