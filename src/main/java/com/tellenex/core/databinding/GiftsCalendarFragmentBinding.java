/*
 * Binds the gifts_calendar_fragment layout, exposing two Epoxy lists, the toolbar, a no-content
 * text view and the container. inflate builds the tree and passes its root to bind. bind checks
 * five child IDs in turn and throws a NullPointerException naming the first one absent. The root
 * must be a NumerologyFragmentContainer.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended;

public final class GiftsCalendarFragmentBinding implements ViewBinding {
  @NonNull
  public final NumerologyFragmentContainer rootView;

  @NonNull
  public final EpoxyRecyclerView giftsList;

  @NonNull
  public final EpoxyRecyclerView weeksList;

  @NonNull
  public final NumerologyFragmentContainer contentContainer;

  @NonNull
  public final NumerologyToolbarExtended toolbar;

  @NonNull
  public final TextView noContentText;

  public GiftsCalendarFragmentBinding(@NonNull NumerologyFragmentContainer rootView,
      @NonNull EpoxyRecyclerView giftsList, @NonNull EpoxyRecyclerView weeksList,
      @NonNull NumerologyFragmentContainer contentContainer, @NonNull NumerologyToolbarExtended toolbar,
      @NonNull TextView noContentText) {
    this.rootView = rootView;
    this.giftsList = giftsList;
    this.weeksList = weeksList;
    this.contentContainer = contentContainer;
    this.toolbar = toolbar;
    this.noContentText = noContentText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftsCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftsCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the new root; when attachToParent is true
    // the root is added by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.gifts_calendar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftsCalendarFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves its ID in id and jumps past the return statement to the error path.
    missingId: {
      id = R.id.gifts_calendar_gifts;
      EpoxyRecyclerView giftsList = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (giftsList == null) {
        break missingId;
      }

      id = R.id.gifts_calendar_weeksList;
      EpoxyRecyclerView weeksList = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (weeksList == null) {
        break missingId;
      }

      // nfc_fixed_content must exist and be a ConstraintLayout for bind to succeed, although the
      // binding keeps no field for it.
      id = R.id.nfc_fixed_content;
      ConstraintLayout nfcFixedContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (nfcFixedContent == null) {
        break missingId;
      }

      // A root that is not a NumerologyFragmentContainer throws ClassCastException here, after the
      // first three lookups have passed.
      NumerologyFragmentContainer contentContainer = (NumerologyFragmentContainer) rootView;

      id = R.id.nfc_toolbar;
      NumerologyToolbarExtended toolbar = (NumerologyToolbarExtended) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.noContentPlaceholder;
      TextView noContentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noContentText == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and contentContainer receive
      // the same object.
      return new GiftsCalendarFragmentBinding((NumerologyFragmentContainer) rootView, giftsList,
          weeksList, contentContainer, toolbar, noContentText);
    }
    // getResourceName gives the readable package:type/name form of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
