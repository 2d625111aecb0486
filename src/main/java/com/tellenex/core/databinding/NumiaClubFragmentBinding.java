/*
 * Gives typed access to the views of the numia_club_fragment layout: a FrameLayout root, an
 * article list, a toolbar and a progress bar. inflate builds the tree, attaches it if asked, and
 * checks the three children in order. A complete set goes to the constructor; otherwise the first
 * absent id is reported by resource name and null is returned.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NumiaClubFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView articleList;

  @NonNull
  public final NumerologyToolbarExtended toolbar;

  @NonNull
  public final ProgressBar progressBar;

  public NumiaClubFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView articleList, @NonNull NumerologyToolbarExtended toolbar,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.articleList = articleList;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static NumiaClubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout parameters; the
    // view is attached only by the addView call below.
    View rootView = inflater.inflate(R.layout.numia_club_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each assignment to id comes before its lookup, so a break leaves the failing id in place for
    // the message at the end.
    int id;
    missingId: {
      id = R.id.articleERV;
      EpoxyRecyclerView articleList = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (articleList == null) {
        break missingId;
      }

      id = R.id.nfc_toolbar;
      NumerologyToolbarExtended toolbar =
          (NumerologyToolbarExtended) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Casting the root to FrameLayout assumes the layout's top element has that type; any other
      // type throws ClassCastException here.
      return new NumiaClubFragmentBinding((FrameLayout) rootView, articleList, toolbar,
          progressBar);
    }
    // Example: if articleERV and nfc_toolbar are found but progressBar is absent, the message
    // carries the full resource name of R.id.progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
