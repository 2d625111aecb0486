/*
 * Inflates the researches tab layout and keeps its root, the researches EpoxyRecyclerView and the
 * placeholder text. inflate requires myResearchesERV and then noContentPlaceholder. If either is
 * missing, its ID is reported through ErrorReporter.report and null is returned.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.my_researches_tab_fragment. rootView holds the root, myResearchesERV the
 * researches list and noContentPlaceholder the empty-content placeholder.
 */
public final class MyResearchesTabFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView myResearchesERV;

  @NonNull
  public final TextView noContentPlaceholder;

  /**
   * The parameter order differs from the field order: the placeholder comes first, then the root,
   * then the list. Callers must follow this signature.
   */
  public MyResearchesTabFragmentBinding(@NonNull TextView noContentPlaceholder,
      @NonNull ConstraintLayout rootView, @NonNull EpoxyRecyclerView myResearchesERV) {
    this.rootView = rootView;
    this.myResearchesERV = myResearchesERV;
    this.noContentPlaceholder = noContentPlaceholder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent only when attachToParent is true,
   * which then needs a non-null parent.
   */
  public static MyResearchesTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.my_researches_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id follows each lookup. If myResearchesERV is found but noContentPlaceholder is not, the
    // report names R.id.noContentPlaceholder.
    int id;
    id = R.id.myResearchesERV;
    EpoxyRecyclerView myResearchesERV = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.myResearchesERV);
    if (myResearchesERV != null) {
      id = R.id.noContentPlaceholder;
      TextView noContentPlaceholder = (TextView) ViewBindings.findChildViewById(rootView, R.id.noContentPlaceholder);
      if (noContentPlaceholder != null) {
        // The root cast assumes the layout's root element is a ConstraintLayout. The arguments
        // match the constructor's placeholder-first order.
        return new MyResearchesTabFragmentBinding(noContentPlaceholder, (ConstraintLayout) rootView, myResearchesERV);
      }
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
