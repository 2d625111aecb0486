/*
 * Inflates `R.layout.vh_expert_award` or binds an existing root, exposing the `award_icon`
 * `ImageView` and the `award_title` `AppCompatTextView` as `icon` and `title`. The root must be a
 * `ConstraintLayout`, which is checked only by the cast in `bind`. A missing child produces a
 * `NullPointerException` naming the first absent ID, with the icon checked before the title.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class VhExpertAwardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView title;

  public VhExpertAwardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhExpertAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhExpertAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with `false` returns the layout root itself rather than `parent`, which is what
    // `bind` casts. Attaching is done afterwards by hand, so `attachToParent` `true` with a null
    // `parent` throws.
    View root = inflater.inflate(R.layout.vh_expert_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhExpertAwardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.award_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.award_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass. A wrong root type that also lacks `award_icon`
      // therefore reports the missing ID, not a `ClassCastException`.
      return new VhExpertAwardBinding((ConstraintLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
