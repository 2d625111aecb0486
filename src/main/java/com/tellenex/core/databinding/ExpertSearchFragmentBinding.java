/*
 * Binds the expert search fragment layout: a ConstraintLayout root with an ExpertSearchViewCompat
 * progress view, its label and a start button. inflate creates the tree from
 * R.layout.expert_search_fragment and passes it to bind. bind resolves each required view by id
 * and constructs the binding, or throws naming the first id it cannot find.
 */
package com.tellenex.core.databinding;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.SpaceBackgroundView;
import com.tellenex.core.view.custom.experts.ExpertSearchViewCompat;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ExpertSearchFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExpertSearchViewCompat progress;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final TextView start;

  public ExpertSearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpertSearchViewCompat progress, @NonNull TextView progressLabel,
      @NonNull TextView start, @NonNull SpaceBackgroundView spaceBG) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressLabel = progressLabel;
    this.start = start;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching, if requested, happens on the next lines,
    // so bind still gets the layout root.
    View root = inflater.inflate(R.layout.expert_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertSearchFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.expert_search_progress;
      ExpertSearchViewCompat progress = (ExpertSearchViewCompat) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.expert_search_progress_label;
      TextView progressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressLabel == null) {
        break missingId;
      }

      id = R.id.expert_search_start;
      TextView start = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // bind also demands a SpaceBackgroundView at R.id.spaceBG. A layout without it fails here
      // even though the other three views were found.
      id = R.id.spaceBG;
      SpaceBackgroundView spaceBG = (SpaceBackgroundView) ViewBindings.findChildViewById(rootView, id);
      if (spaceBG == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, with rootView cast to ConstraintLayout.
      return new ExpertSearchFragmentBinding((ConstraintLayout) rootView, progress, progressLabel,
          start, spaceBG);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
