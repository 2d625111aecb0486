/*
 * Inflates or binds an expert dashboard item whose root must be a `ConstraintLayout`. `bind`
 * requires five child views, `dashboard_item_expert_btnStartChat` through
 * `dashboard_item_expert_title`, to exist beneath the root but keeps none of them. The binding
 * therefore exposes only the root, and callers find the children themselves. A missing view raises
 * a `NullPointerException` naming the first absent ID in lookup order.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class VhDashboardExpertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public VhDashboardExpertBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhDashboardExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the returned root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhDashboardExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which `bind` casts and checks.
    // Attachment happens by hand afterwards and needs a non-null `parent`.
    View root = inflater.inflate(R.layout.vh_dashboard_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhDashboardExpertBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves this block with `id` still set to that lookup's ID.
    // For example, if only `dashboard_item_expert_icon` is missing, the message names that ID.
    missingId: {
      id = R.id.dashboard_item_expert_btnStartChat;
      TextView btnStartChat = ViewBindings.findChildViewById(rootView, id);
      if (btnStartChat == null) {
        break missingId;
      }

      id = R.id.dashboard_item_expert_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dashboard_item_expert_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.dashboard_item_expert_newImg;
      ImageView newImg = ViewBindings.findChildViewById(rootView, id);
      if (newImg == null) {
        break missingId;
      }

      id = R.id.dashboard_item_expert_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of any other type causes a `ClassCastException` here instead of the missing-view
      // error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new VhDashboardExpertBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
