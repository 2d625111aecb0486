/*
 * Gives typed access to a dashboard item layout rooted at a `ConstraintLayout`. `inflate` builds
 * the tree from `R.layout.vh_dashboard` and passes it to `bind`, which finds seven child views by
 * ID and stops at the first one absent. Five of them become fields. The `dashboard_item_newImg`
 * view and the `dashboard_item_topBarrier` `Barrier` are only checked for presence, yet their
 * absence still aborts binding with a `NullPointerException` naming the ID.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class VhDashboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatTextView numiaClubText;

  @NonNull
  public final AppCompatTextView title;

  // Same view as rootView.
  @NonNull
  public final ConstraintLayout rootLayout;

  public VhDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull ImageView icon, @NonNull AppCompatTextView number,
      @NonNull AppCompatTextView numiaClubText, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.number = number;
    this.numiaClubText = numiaClubText;
    this.title = title;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived `LayoutParams` are created for the root at inflate
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `false` keeps the returned view as the layout's own root for `bind`, while `parent`
    // still shapes its layout params. When `attachToParent` is `true`, `parent` must be non-null
    // or `addView` throws.
    View root = inflater.inflate(R.layout.vh_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID the error names when several are absent. With both
    // `dashboard_item_number` and `dashboard_item_title` missing, the message names
    // `dashboard_item_number` because it is checked first.
    missingId: {
      id = R.id.dashboard_item_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dashboard_item_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.dashboard_item_newImg;
      ImageView newImg = ViewBindings.findChildViewById(rootView, id);
      if (newImg == null) {
        break missingId;
      }

      id = R.id.dashboard_item_number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.dashboard_item_numiaClubText;
      AppCompatTextView numiaClubText = ViewBindings.findChildViewById(rootView, id);
      if (numiaClubText == null) {
        break missingId;
      }

      id = R.id.dashboard_item_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.dashboard_item_topBarrier;
      // A `Barrier` is a `ConstraintLayout` helper, not a drawn widget, but it is found by ID like
      // any view, so removing it from the layout makes `bind` fail.
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      // The cast fails with `ClassCastException` if the root is not a `ConstraintLayout`; that is
      // only reached once all seven lookups succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new VhDashboardBinding(root, description, icon, number,
          numiaClubText, title, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
