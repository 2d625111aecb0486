/*
 * Binds the sonnik_fragmnet layout: a NumerologyFragmentContainer root with a search text field, a
 * search button, a hint and an EpoxyRecyclerView list. inflate builds the tree and passes it to
 * bind. bind checks six children in order, keeps four, and throws naming the first missing id. The
 * root is exposed twice, as rootView and as sonnikRoot, which are the same object.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class SonnikFragmnetBinding implements ViewBinding {
  @NonNull
  public final NumerologyFragmentContainer rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSonnik;

  @NonNull
  public final TextView hint;

  /**
   * sonnikRoot is the same object as rootView, because bind sets both from the one root.
   */
  @NonNull
  public final NumerologyFragmentContainer sonnikRoot;

  @NonNull
  public final EpoxyRecyclerView sonnikERV;

  public SonnikFragmnetBinding(@NonNull NumerologyFragmentContainer rootView,
      @NonNull TextView btnSearch, @NonNull EditText etSonnik, @NonNull TextView hint,
      @NonNull NumerologyFragmentContainer sonnikRoot, @NonNull EpoxyRecyclerView sonnikERV) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSonnik = etSonnik;
    this.hint = hint;
    this.sonnikRoot = sonnikRoot;
    this.sonnikERV = sonnikERV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SonnikFragmnetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SonnikFragmnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attachToRoot false keeps the returned view as the
    // new root rather than parent.
    View root = inflater.inflate(R.layout.sonnik_fragmnet, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SonnikFragmnetBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etSonnik;
      EditText etSonnik = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSonnik == null) {
        break missingId;
      }

      // etSonnikContainer, and searchContainer further down, must exist but are dropped after the
      // check.
      id = R.id.etSonnikContainer;
      LinearLayout etSonnikContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (etSonnikContainer == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // The root is taken from rootView itself rather than looked up by id. A root of another type
      // fails this cast only when btn_search, etSonnik, etSonnikContainer and hint were all found.
      NumerologyFragmentContainer sonnikRoot = (NumerologyFragmentContainer) rootView;

      id = R.id.searchContainer;
      ConstraintLayout searchContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.sonnikERV;
      // A view with this id that is not an EpoxyRecyclerView throws ClassCastException rather than
      // the missing-view error.
      EpoxyRecyclerView sonnikERV = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sonnikERV == null) {
        break missingId;
      }

      return new SonnikFragmnetBinding((NumerologyFragmentContainer) rootView, btnSearch, etSonnik,
          hint, sonnikRoot, sonnikERV);
    }
    // Example: if hint is missing, id is R.id.hint here, and the root cast and the last two
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
