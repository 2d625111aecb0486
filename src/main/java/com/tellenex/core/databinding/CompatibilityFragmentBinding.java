/*
 * Inflates the compatibility_fragment layout and binds its profile card pair, header image,
 * extended toolbar and user list. The inflate factory looks up each required child in order inside
 * a labelled block. It returns a binding only when every lookup succeeds. Otherwise it reports the
 * first missing id's resource name through ErrorReporter.report and returns null.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended;
import com.tellenex.core.view.custom.usercards.ProfileCardsPairView;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompatibilityFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, cast to NumerologyFragmentContainer in inflate.
   */
  public final NumerologyFragmentContainer rootView;

  public final ProfileCardsPairView chooseUsersCard;

  public final ImageView compatHeader;

  /**
   * Bound to id nfc_toolbar, cast to NumerologyToolbarExtended; the view in this layout must be of
   * that type.
   */
  public final NumerologyToolbarExtended nfcToolbar;

  /**
   * Bound to id usersERV.
   */
  public final EpoxyRecyclerView usersList;

  public CompatibilityFragmentBinding(NumerologyFragmentContainer rootView,
      ProfileCardsPairView chooseUsersCard, ImageView compatHeader,
      NumerologyToolbarExtended nfcToolbar, EpoxyRecyclerView usersList) {
    this.rootView = rootView;
    this.chooseUsersCard = chooseUsersCard;
    this.compatHeader = compatHeader;
    this.nfcToolbar = nfcToolbar;
    this.usersList = usersList;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CompatibilityFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; the root is added to parent below when
    // attachToParent is true, which requires parent to be non-null.
    View rootView = inflater.inflate(R.layout.compatibility_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Setting id before each lookup means a break reports exactly the view that was missing.
    missingId: {
      id = R.id.chooseUsersCard;
      ProfileCardsPairView chooseUsersCard = (ProfileCardsPairView) ViewBindings.findChildViewById(rootView, R.id.chooseUsersCard);
      if (chooseUsersCard == null) {
        break missingId;
      }

      id = R.id.chooseUsersCardContainer;
      ConstraintLayout chooseUsersCardContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.chooseUsersCardContainer);
      if (chooseUsersCardContainer == null) {
        break missingId;
      }

      id = R.id.compatHeader;
      ImageView compatHeader = (ImageView) ViewBindings.findChildViewById(rootView, R.id.compatHeader);
      if (compatHeader == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.hint);
      if (hint == null) {
        break missingId;
      }

      id = R.id.nfc_toolbar;
      // A view with this id of another type would make the cast throw ClassCastException rather
      // than reach the missing-view report.
      NumerologyToolbarExtended nfcToolbar = (NumerologyToolbarExtended) ViewBindings.findChildViewById(rootView, R.id.nfc_toolbar);
      if (nfcToolbar == null) {
        break missingId;
      }

      id = R.id.usersERV;
      EpoxyRecyclerView usersList = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.usersERV);
      if (usersList == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new CompatibilityFragmentBinding((NumerologyFragmentContainer) rootView,
          chooseUsersCard, compatHeader, nfcToolbar, usersList);
    }
    // If compatHeader were absent, id would stay R.id.compatHeader, and the report would carry its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
