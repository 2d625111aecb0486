package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.shimmer.ShimmerPlaceholderView;

import jt.ViewBindingFinder;

import lh.ViewIds;
import lh.LayoutIds;

import u5.ViewBinding;

/**
 * Uses the same research_item_* IDs as VhResearchListItemBinding, but here each must be a
 * ShimmerPlaceholderView.
 */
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
    // parent only supplies layout params here. It must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.vh_shimmer_research, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhShimmerResearchBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the error names the first missing view.
    int id;
    missingId: {
      id = ViewIds.research_item_description;
      ShimmerPlaceholderView researchItemDescription = (ShimmerPlaceholderView) ViewBindingFinder.findChildViewById(rootView, id);
      if (researchItemDescription == null) {
        break missingId;
      }

      id = ViewIds.research_item_logo;
      ShimmerPlaceholderView researchItemLogo = (ShimmerPlaceholderView) ViewBindingFinder.findChildViewById(rootView, id);
      if (researchItemLogo == null) {
        break missingId;
      }

      id = ViewIds.research_item_title;
      ShimmerPlaceholderView researchItemTitle = (ShimmerPlaceholderView) ViewBindingFinder.findChildViewById(rootView, id);
      if (researchItemTitle == null) {
        break missingId;
      }

      // Only the root is kept. The root must be a ConstraintLayout.
      return new VhShimmerResearchBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
