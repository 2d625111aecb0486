/*
 * Binds the expert competencies tab layout. inflate requires a recycler under the competenciesERV
 * id, yet the binding it returns holds only the ConstraintLayout root. If the recycler is absent,
 * the id's name is reported and null is returned.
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

public final class ExpertCompetenciesTabFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ExpertCompetenciesTabFragmentBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ExpertCompetenciesTabFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is added to parent manually when attachToParent is true. A null parent then throws
    // at addView.
    View rootView = inflater.inflate(R.layout.expert_competencies_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the last looked-up view, so the error names the one that is missing
    int id;
    missingId: {
      id = R.id.competenciesERV;
      // The lookup serves as a presence check. The found view is not passed to the constructor.
      EpoxyRecyclerView competenciesERV =
          (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (competenciesERV == null) {
        break missingId;
      }

      // Only the cast root is stored. A root of another class throws ClassCastException here.
      return new ExpertCompetenciesTabFragmentBinding((ConstraintLayout) rootView);
    }
    // id still holds the competenciesERV lookup, since it is the only one.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
