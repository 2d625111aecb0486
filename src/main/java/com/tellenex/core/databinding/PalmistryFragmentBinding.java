/*
 * Inflates palmistry_fragment, whose root is a NumerologyFragmentContainer, and keeps five of its
 * children in public fields. inflate checks eight child IDs in order, plus the root cast, and
 * builds the binding only when all are found. Some of the views it checks are never stored. A
 * missing view is reported to ErrorReporter by resource name and inflate returns null at that
 * point, so later IDs are not checked.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbar;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PalmistryFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, typed as NumerologyFragmentContainer. getRoot exposes it as a plain View.
   */
  public final NumerologyFragmentContainer root;

  public final ConstraintLayout addMapContainer;

  public final AppCompatTextView nfcFixedContent;

  public final EpoxyRecyclerView palmHistoryList;

  public final ImageView palmistryBigIcon;

  public final TextView palmistryDescription;

  /**
   * Assigns the fields without checks. inflate passes the cast root as the first argument.
   */
  public PalmistryFragmentBinding(NumerologyFragmentContainer root,
      ConstraintLayout addMapContainer, AppCompatTextView nfcFixedContent,
      EpoxyRecyclerView palmHistoryList, ImageView palmistryBigIcon,
      TextView palmistryDescription) {
    this.root = root;
    this.addMapContainer = addMapContainer;
    this.nfcFixedContent = nfcFixedContent;
    this.palmHistoryList = palmHistoryList;
    this.palmistryBigIcon = palmistryBigIcon;
    this.palmistryDescription = palmistryDescription;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static PalmistryFragmentBinding inflate(LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Inflated with the parent for layout parameters but not attached. The next step attaches only
    // on request and then needs a non-null parent.
    final View root = inflater.inflate(R.layout.palmistry_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    final int id_addMapContainer = R.id.addMapContainer;
    final ConstraintLayout addMapContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, id_addMapContainer);
    if (addMapContainer == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_addMapContainer));
      return null;
    }

    final int id_addMapImage = R.id.addMapImage;
    // addMapImage, and addMapText after it, are required to exist but are not kept. Callers cannot
    // reach them through this binding, yet a layout missing either makes inflate return null.
    final ImageView addMapImage = (ImageView) ViewBindings.findChildViewById(root, id_addMapImage);
    if (addMapImage == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_addMapImage));
      return null;
    }

    final int id_addMapText = R.id.addMapText;
    final TextView addMapText = (TextView) ViewBindings.findChildViewById(root, id_addMapText);
    if (addMapText == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_addMapText));
      return null;
    }

    final int id_nfcFixedContent = R.id.nfc_fixed_content;
    final AppCompatTextView nfcFixedContent = (AppCompatTextView) ViewBindings.findChildViewById(root, id_nfcFixedContent);
    if (nfcFixedContent == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_nfcFixedContent));
      return null;
    }

    final NumerologyFragmentContainer container2;
    // The root cast sits between lookups, so a root of another type throws ClassCastException
    // after the first four children were already found.
    container2 = (NumerologyFragmentContainer) root;
    final int id_nfcToolbar = R.id.nfc_toolbar;
    // The toolbar is required but not kept in a field. Its absence also ends inflate with null.
    final NumerologyToolbar nfcToolbar = (NumerologyToolbar) ViewBindings.findChildViewById(root, id_nfcToolbar);
    if (nfcToolbar == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_nfcToolbar));
      return null;
    }

    // The field palmHistoryList is found under the ID palmHistoryERV, so a layout search must use
    // that ID.
    final int id_palmHistoryList = R.id.palmHistoryERV;
    final EpoxyRecyclerView palmHistoryList = (EpoxyRecyclerView) ViewBindings.findChildViewById(root, id_palmHistoryList);
    if (palmHistoryList == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_palmHistoryList));
      return null;
    }

    final int id_palmistryBigIcon = R.id.palmistry_big_icon;
    final ImageView palmistryBigIcon = (ImageView) ViewBindings.findChildViewById(root, id_palmistryBigIcon);
    if (palmistryBigIcon == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_palmistryBigIcon));
      return null;
    }

    final int id_palmistryDescription = R.id.palmistry_description;
    final TextView palmistryDescription = (TextView) ViewBindings.findChildViewById(root, id_palmistryDescription);
    if (palmistryDescription == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_palmistryDescription));
      return null;
    }

    // container2 is the same object as the inflated root, only typed as
    // NumerologyFragmentContainer.
    return new PalmistryFragmentBinding(container2, addMapContainer, nfcFixedContent, palmHistoryList, palmistryBigIcon, palmistryDescription);
  }
}
