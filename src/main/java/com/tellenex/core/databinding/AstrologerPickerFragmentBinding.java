/*
 * Connects the astrologer_picker_fragment layout to typed fields: a list, a messages counter, two
 * image buttons, a search view, a toolbar and a placeholder text, under a
 * NumerologyFragmentContainer root. Both inflate overloads end in bind, which finds each child by
 * ID and builds the binding only once every required child is present. A missing child raises a
 * NullPointerException that names its resource, so the layout and this class must keep the same ID
 * set. The root must be a NumerologyFragmentContainer or the final cast fails.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.NewMessagesCounterView;
import com.tellenex.core.view.custom.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.SearchView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended;

import androidx.viewbinding.ViewBinding;

public final class AstrologerPickerFragmentBinding implements ViewBinding {
  @NonNull
  public final NumerologyFragmentContainer rootView;

  @NonNull
  public final EpoxyRecyclerView astrologersList;

  @NonNull
  public final NewMessagesCounterView messagesCounter;

  @NonNull
  public final ImageView moveToChatsButton;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ImageView sortingButton;

  @NonNull
  public final NumerologyToolbarExtended toolbar;

  @NonNull
  public final TextView noContentPlaceholder;

  public AstrologerPickerFragmentBinding(@NonNull NumerologyFragmentContainer rootView,
      @NonNull EpoxyRecyclerView astrologersList, @NonNull NewMessagesCounterView messagesCounter,
      @NonNull ImageView moveToChatsButton, @NonNull SearchView searchView,
      @NonNull ImageView sortingButton, @NonNull NumerologyToolbarExtended toolbar,
      @NonNull TextView noContentPlaceholder) {
    this.rootView = rootView;
    this.astrologersList = astrologersList;
    this.messagesCounter = messagesCounter;
    this.moveToChatsButton = moveToChatsButton;
    this.searchView = searchView;
    this.sortingButton = sortingButton;
    this.toolbar = toolbar;
    this.noContentPlaceholder = noContentPlaceholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AstrologerPickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent-derived layout params and is never attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AstrologerPickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's XML layout params are resolved for the parent's type;
    // false defers attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.astrologer_picker_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AstrologerPickerFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing ID ends the block and is reported.
    int id;
    missingId: {
      // For example, if this list is found but astrologers_list_messages_count is missing, id
      // still holds the counter's ID at the break, so the thrown message names that counter
      // resource.
      id = R.id.astrologers_list_experts;
      EpoxyRecyclerView astrologersList = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (astrologersList == null) {
        break missingId;
      }

      id = R.id.astrologers_list_messages_count;
      NewMessagesCounterView messagesCounter = (NewMessagesCounterView) ViewBindings.findChildViewById(rootView, id);
      if (messagesCounter == null) {
        break missingId;
      }

      id = R.id.astrologers_list_move_to_chats;
      ImageView moveToChatsButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moveToChatsButton == null) {
        break missingId;
      }

      id = R.id.astrologers_list_search;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The search container must exist for bind to succeed, but no field of the binding keeps it.
      id = R.id.astrologers_list_search_container;
      ConstraintLayout searchContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.astrologers_list_sorting;
      ImageView sortingButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sortingButton == null) {
        break missingId;
      }

      // The toolbar field is filled from nfc_toolbar, so renaming that ID in the layout breaks
      // this lookup too.
      id = R.id.nfc_toolbar;
      NumerologyToolbarExtended toolbar = (NumerologyToolbarExtended) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.noContentPlaceholder;
      TextView noContentPlaceholder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noContentPlaceholder == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; a root that is not a
      // NumerologyFragmentContainer throws ClassCastException here rather than the missing-ID
      // error.
      return new AstrologerPickerFragmentBinding((NumerologyFragmentContainer) rootView,
          astrologersList, messagesCounter, moveToChatsButton, searchView, sortingButton, toolbar,
          noContentPlaceholder);
    }
    // getResourceName returns the full name in package:type/entry form, for example one ending in
    // id/astrologers_list_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
