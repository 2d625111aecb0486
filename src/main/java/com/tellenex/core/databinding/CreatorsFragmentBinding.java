/*
 * Turns the creators_fragment layout into a binding object. Either inflate overload parses the
 * layout and passes its root to bind. bind checks that the creatorsERV recycler view and the
 * toolbar exist below the root, and throws if either is missing. The resulting object keeps only
 * the root, which getRoot returns.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.NumerologyToolbar;
import com.tellenex.database.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CreatorsFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Both children arrive already checked by bind, but the constructor stores only the root.
   */
  public CreatorsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EpoxyRecyclerView creatorsERV, @NonNull NumerologyToolbar toolbar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatorsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatorsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, with attachToRoot false, lets the layout root take layout params from
    // parent without being added to it; the add, if asked for, happens next.
    View root = inflater.inflate(R.layout.creators_fragment, parent, false);
    // A true flag with a null parent fails with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatorsFragmentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.creatorsERV;
      EpoxyRecyclerView creatorsERV = ViewBindings.findChildViewById(rootView, id);
      if (creatorsERV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      NumerologyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type gives a
      // ClassCastException.
      return new CreatorsFragmentBinding((CoordinatorLayout) rootView, creatorsERV, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
