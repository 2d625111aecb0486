/*
 * Inflates or wraps the vh_shimmer_research layout and keeps only its ConstraintLayout root. bind
 * requires three ShimmerPlaceholderView children under the ids research_item_description,
 * research_item_logo and research_item_title. These are the same ids that vh_research_list_item
 * uses for its real widgets. bind checks them in that order and throws on the first one missing.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.shimmer.ShimmerPlaceholderView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class VhShimmerResearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public VhShimmerResearchBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhShimmerResearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhShimmerResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only; addView handles attachment when requested.
    View root = inflater.inflate(R.layout.vh_shimmer_research, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhShimmerResearchBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out on a missing child skips construction and leaves id at the child that failed.
    missingId: {
      id = R.id.research_item_description;
      // Each child must be a ShimmerPlaceholderView; a view of another class under the same id
      // fails the cast even though the id is found.
      ShimmerPlaceholderView researchItemDescription = (ShimmerPlaceholderView) ViewBindings.findChildViewById(rootView, id);
      if (researchItemDescription == null) {
        break missingId;
      }

      id = R.id.research_item_logo;
      ShimmerPlaceholderView researchItemLogo = (ShimmerPlaceholderView) ViewBindings.findChildViewById(rootView, id);
      if (researchItemLogo == null) {
        break missingId;
      }

      id = R.id.research_item_title;
      ShimmerPlaceholderView researchItemTitle = (ShimmerPlaceholderView) ViewBindings.findChildViewById(rootView, id);
      if (researchItemTitle == null) {
        break missingId;
      }

      // The placeholders are only verified, not stored, so the binding exposes just the root.
      return new VhShimmerResearchBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
