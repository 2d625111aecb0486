/*
 * Inflates order_research_tab_fragment and exposes its ConstraintLayout root and a single
 * EpoxyRecyclerView. If that recycler is absent, inflate reports its resource name to
 * ErrorReporter and returns null.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderResearchTabFragmentBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final EpoxyRecyclerView researchRecycler;

  public OrderResearchTabFragmentBinding(ConstraintLayout root,
      EpoxyRecyclerView researchRecycler) {
    this.root = root;
    this.researchRecycler = researchRecycler;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * parent must be non-null when attachToParent is true. Inflation itself passes false, so the
   * root is added to parent only in the step after it and only on request.
   */
  public static OrderResearchTabFragmentBinding inflate(LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.order_research_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The field name researchRecycler differs from the layout ID researchERV, so search the layout
    // by the ID.
    final int id_researchRecycler = R.id.researchERV;
    final EpoxyRecyclerView researchRecycler = (EpoxyRecyclerView) ViewBindings.findChildViewById(root, id_researchRecycler);
    if (researchRecycler == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_researchRecycler));
      return null;
    }

    // A root that is not a ConstraintLayout throws ClassCastException at this cast.
    return new OrderResearchTabFragmentBinding((ConstraintLayout) root, researchRecycler);
  }
}
