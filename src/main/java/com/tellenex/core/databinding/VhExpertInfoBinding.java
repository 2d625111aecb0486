/*
 * Inflates or binds an expert profile layout rooted at a `ConstraintLayout`. `bind` checks eleven
 * child IDs in a fixed order, from `age_hint` through `ratings_value`, and throws a
 * `NullPointerException` naming the first one that cannot be found. None of the found views are
 * stored, so the binding exposes only its root. All eleven must still exist for `bind` to succeed.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class VhExpertInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public VhExpertInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhExpertInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment mean the root is returned detached, without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhExpertInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with `false` returns the layout root that `bind` casts. When `attachToParent` is
    // `true`, `parent` must be non-null for the following `addView`.
    View root = inflater.inflate(R.layout.vh_expert_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhExpertInfoBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks fixes which ID is reported. If `avatar` and `center` are both absent,
    // the message names `avatar` because it is looked up first.
    missingId: {
      id = R.id.age_hint;
      TextView ageHint = ViewBindings.findChildViewById(rootView, id);
      if (ageHint == null) {
        break missingId;
      }

      id = R.id.age_value;
      TextView ageValue = ViewBindings.findChildViewById(rootView, id);
      if (ageValue == null) {
        break missingId;
      }

      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.center;
      // `center` is a `Guideline`, a `ConstraintLayout` helper view, but it is still required by
      // ID like any visible child.
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.country_hint;
      TextView countryHint = ViewBindings.findChildViewById(rootView, id);
      if (countryHint == null) {
        break missingId;
      }

      id = R.id.country_value;
      TextView countryValue = ViewBindings.findChildViewById(rootView, id);
      if (countryValue == null) {
        break missingId;
      }

      id = R.id.experience_hint;
      TextView experienceHint = ViewBindings.findChildViewById(rootView, id);
      if (experienceHint == null) {
        break missingId;
      }

      id = R.id.experience_value;
      TextView experienceValue = ViewBindings.findChildViewById(rootView, id);
      if (experienceValue == null) {
        break missingId;
      }

      id = R.id.name;
      // `R.id.name` is the same ID constant used by `VhChildNameListBinding`, which works because
      // each lookup is scoped to its own root.
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratings_value;
      TextView ratingsValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingsValue == null) {
        break missingId;
      }

      // The cast throws `ClassCastException` for any other root type, and only after all eleven
      // lookups passed.
      return new VhExpertInfoBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
