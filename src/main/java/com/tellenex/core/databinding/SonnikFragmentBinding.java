/*
 * Inflates the dream-search screen layout and binds its search button, text field, hint and result
 * list for the fragment to use. inflate looks up six ids in order inside a labeled block and
 * tracks the current id in i. On the first miss it reports that id and returns null; otherwise it
 * builds the binding with the root cast to the fragment container type.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SonnikFragmentBinding implements ViewBinding {
  public final NumerologyFragmentContainer rootView;

  public final TextView btnSearch;

  public final EditText etSonnik;

  public final TextView hint;

  /**
   * Same object as rootView; inflate passes one cast of the root for both.
   */
  public final NumerologyFragmentContainer fragmentContainer;

  public final EpoxyRecyclerView sonnikERV;

  public SonnikFragmentBinding(NumerologyFragmentContainer rootView, TextView btnSearch, EditText etSonnik,
      TextView hint, NumerologyFragmentContainer fragmentContainer, EpoxyRecyclerView sonnikERV) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSonnik = etSonnik;
    this.hint = hint;
    this.fragmentContainer = fragmentContainer;
    this.sonnikERV = sonnikERV;
  }

  /**
   * With attachToParent true the view is added to parent before any lookup, so it stays attached
   * even when this method returns null.
   */
  public static SonnikFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    final View rootView = inflater.inflate(R.layout.sonnik_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int i = R.id.btn_search;
    missingId: {
      TextView btnSearch = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_search);
      if (btnSearch == null) {
        break missingId;
      }
      i = R.id.etSonnik;
      EditText etSonnik = (EditText) ViewBindings.findChildViewById(rootView, R.id.etSonnik);
      if (etSonnik == null) {
        break missingId;
      }
      // The text field's container and searchContainer below must both exist for the binding to
      // succeed, although neither is handed to the constructor.
      i = R.id.etSonnikContainer;
      LinearLayout etSonnikContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.etSonnikContainer);
      if (etSonnikContainer == null) {
        break missingId;
      }
      i = R.id.hint;
      TextView hint = (TextView) ViewBindings.findChildViewById(rootView, R.id.hint);
      if (hint == null) {
        break missingId;
      }
      // The cast sits before the searchContainer lookup, so a root of the wrong type throws here
      // rather than producing a missing-id report.
      final NumerologyFragmentContainer container = (NumerologyFragmentContainer) rootView;
      i = R.id.searchContainer;
      ConstraintLayout searchContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.searchContainer);
      if (searchContainer == null) {
        break missingId;
      }
      i = R.id.sonnikERV;
      EpoxyRecyclerView sonnikERV = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.sonnikERV);
      if (sonnikERV == null) {
        break missingId;
      }
      return new SonnikFragmentBinding(container, btnSearch, etSonnik, hint, container, sonnikERV);
    }
    // Reached only through a break; i names the first id whose lookup returned null, for example
    // R.id.hint when the hint view is absent.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    return null;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
