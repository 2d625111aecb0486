/*
 * Binds a caller-supplied view that holds two ProfileSelectionSingleCardInPairView cards, firstMan
 * and secondMan, plus an AppCompatTextView named whatImg and a ConstraintLayout Group. bind
 * requires the first three and throws on the first one missing. The constructor looks up the group
 * itself and does not check whether it was found.
 */
package com.tellenex.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.tellenex.core.view.custom.usercards.ProfileSelectionSingleCardInPairView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ViewCardsPairBinding implements ViewBinding {
  public final View rootView;

  public final ProfileSelectionSingleCardInPairView firstMan;

  public final ProfileSelectionSingleCardInPairView secondMan;

  public final AppCompatTextView whatImg;

  /** The two cards' group (shown once the screen's people are there). */
  public final androidx.constraintlayout.widget.Group contentGroup;

  public ViewCardsPairBinding(View rootView,
      ProfileSelectionSingleCardInPairView firstMan,
      ProfileSelectionSingleCardInPairView secondMan,
      AppCompatTextView whatImg) {
    this.rootView = rootView;
    this.firstMan = firstMan;
    this.secondMan = secondMan;
    this.whatImg = whatImg;
    // There is no null check here, so contentGroup is null when the layout has no contentGroup id,
    // and bind still succeeds. Code that calls the constructor directly also triggers this lookup.
    this.contentGroup = (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(rootView, R.id.contentGroup);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewCardsPairBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The order is firstMan, secondMan, whatImg. If both cards are missing, only firstMan is named
    // in the exception.
    missingId: {
      id = R.id.firstMan;
      ProfileSelectionSingleCardInPairView firstMan =
          (ProfileSelectionSingleCardInPairView) ViewBindings.findChildViewById(rootView, id);
      if (firstMan == null) {
        break missingId;
      }

      id = R.id.secondMan;
      ProfileSelectionSingleCardInPairView secondMan =
          (ProfileSelectionSingleCardInPairView) ViewBindings.findChildViewById(rootView, id);
      if (secondMan == null) {
        break missingId;
      }

      id = R.id.whatImg;
      AppCompatTextView whatImg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (whatImg == null) {
        break missingId;
      }

      return new ViewCardsPairBinding(rootView, firstMan, secondMan, whatImg);
    }
    // Reached only through a break, with id holding the absent child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
