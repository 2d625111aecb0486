/*
 * Binds the dashboard layout. After inflating and optionally attaching, inflate finds the Epoxy
 * recycler and the extended toolbar by id. If either is absent, it reports the missing id's name
 * and returns null. The root container is cast once and passed as both rootView and nfcContainer,
 * so those two fields hold the same view.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DashboardFragmentBinding implements ViewBinding {
  public final NumerologyFragmentContainer rootView;

  public final EpoxyRecyclerView mainRV;

  /**
   * The same object as rootView, because inflate passes one cast root into both.
   */
  public final NumerologyFragmentContainer nfcContainer;

  public final NumerologyToolbarExtended nfcToolbar;

  public DashboardFragmentBinding(NumerologyFragmentContainer rootView,
      EpoxyRecyclerView mainRV, NumerologyFragmentContainer nfcContainer,
      NumerologyToolbarExtended nfcToolbar) {
    this.rootView = rootView;
    this.mainRV = mainRV;
    this.nfcContainer = nfcContainer;
    this.nfcToolbar = nfcToolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DashboardFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.dashboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the last looked-up view, so the error names the one that is missing
    int id;
    missingId: {
      id = R.id.mainRV;
      EpoxyRecyclerView mainRV = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mainRV == null) {
        break missingId;
      }

      // The cast runs between the two lookups. A root of another class throws ClassCastException
      // before the toolbar is checked.
      NumerologyFragmentContainer rootView1 = (NumerologyFragmentContainer) rootView;

      id = R.id.nfc_toolbar;
      NumerologyToolbarExtended nfcToolbar =
          (NumerologyToolbarExtended) ViewBindings.findChildViewById(rootView, id);
      if (nfcToolbar == null) {
        break missingId;
      }

      // rootView1 fills both the root slot and the container slot.
      return new DashboardFragmentBinding(rootView1, mainRV, rootView1, nfcToolbar);
    }
    // Only a null lookup reaches here, and id then names that lookup, either mainRV or
    // nfc_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
