/*
 * Inflates the mascots layout and keeps the root container, the mascots EpoxyRecyclerView and the
 * extended toolbar. inflate requires mascotsERV and then nfc_toolbar. If either is missing, its ID
 * is reported through ErrorReporter.report and null is returned.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.mascots_fragment. rootView holds the root container, mascotsERV the mascots
 * list and nfcToolbar the extended toolbar.
 */
public final class MascotsFragmentBinding implements ViewBinding {
  @NonNull
  public final NumerologyFragmentContainer rootView;

  @NonNull
  public final EpoxyRecyclerView mascotsERV;

  @NonNull
  public final NumerologyToolbarExtended nfcToolbar;

  public MascotsFragmentBinding(@NonNull NumerologyFragmentContainer rootView,
      @NonNull EpoxyRecyclerView mascotsERV, @NonNull NumerologyToolbarExtended nfcToolbar) {
    this.rootView = rootView;
    this.mascotsERV = mascotsERV;
    this.nfcToolbar = nfcToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent only when attachToParent is true,
   * which then requires a non-null parent.
   */
  public static MascotsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.mascots_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id names the lookup in progress. If mascotsERV is found but nfc_toolbar is not, the report
    // names R.id.nfc_toolbar.
    int id;
    id = R.id.mascotsERV;
    EpoxyRecyclerView mascotsERV = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.mascotsERV);
    if (mascotsERV != null) {
      // The root is cast between the two lookups. A root of the wrong type therefore throws
      // ClassCastException before nfc_toolbar is ever checked.
      NumerologyFragmentContainer fragmentContainer = (NumerologyFragmentContainer) rootView;
      id = R.id.nfc_toolbar;
      NumerologyToolbarExtended nfcToolbar = (NumerologyToolbarExtended) ViewBindings.findChildViewById(rootView, R.id.nfc_toolbar);
      if (nfcToolbar != null) {
        // The cast root from above is passed as rootView, so getRoot returns that same container.
        return new MascotsFragmentBinding(fragmentContainer, mascotsERV, nfcToolbar);
      }
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
