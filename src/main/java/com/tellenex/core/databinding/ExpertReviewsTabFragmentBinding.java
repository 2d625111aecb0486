/*
 * Binds the expert reviews tab: a ConstraintLayout root with a placeholder TextView and a review
 * recycler, both required. inflate finds them by id in that order and passes them to the
 * constructor. Otherwise it reports the first missing id and returns null.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpertReviewsTabFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Found under the noContentPlaceholder id; the field name does not match the layout id.
   */
  public final TextView emptyPlaceholder;

  /**
   * Found under the reviewsERV id.
   */
  public final EpoxyRecyclerView reviewsRecycler;

  /**
   * Parameter order differs from field order: the placeholder comes first and the root second, so
   * direct calls must follow this signature.
   */
  public ExpertReviewsTabFragmentBinding(TextView emptyPlaceholder, ConstraintLayout rootView,
      EpoxyRecyclerView reviewsRecycler) {
    this.rootView = rootView;
    this.emptyPlaceholder = emptyPlaceholder;
    this.reviewsRecycler = reviewsRecycler;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ExpertReviewsTabFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.expert_reviews_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the last looked-up view, so the error names the one that is missing
    int id;
    missingId: {
      id = R.id.noContentPlaceholder;
      TextView emptyPlaceholder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.reviewsERV;
      EpoxyRecyclerView reviewsRecycler =
          (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reviewsRecycler == null) {
        break missingId;
      }

      // The arguments follow the constructor's placeholder, root, recycler order.
      return new ExpertReviewsTabFragmentBinding(emptyPlaceholder, (ConstraintLayout) rootView,
          reviewsRecycler);
    }
    // id holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
