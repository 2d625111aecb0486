/*
 * Inflates the child_name_fragment layout and collects typed references to its arrows, sign pager,
 * profile card pair, toolbar, user list and video container. The static inflate method checks each
 * required child by id, in a fixed order, inside a labelled block. It returns a binding only when
 * every lookup succeeds. On the first missing view, the view's resource name goes to
 * ErrorReporter.report and the method returns null. Several fields are bound to ids whose names
 * differ from the field names.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbar;
import com.tellenex.core.view.custom.usercards.ProfileCardsPairView;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChildNameFragmentBinding implements ViewBinding {
  /**
   * Layout root, typed by the cast in inflate; getRoot hands it back as a plain View.
   */
  public final NumerologyFragmentContainer rootView;

  public final ImageView arrowLeft;

  public final ImageView arrowRight;

  /**
   * Bound to the view with id childSignViewPager, not an id named after this field.
   */
  public final ViewPager2 childSignPager;

  public final ProfileCardsPairView chooseUsersCard;

  /**
   * Bound to id nfc_toolbar; callers searching the layout for a matching id must use that name.
   */
  public final NumerologyToolbar nfcToolbar;

  /**
   * Bound to id usersERV, an EpoxyRecyclerView.
   */
  public final EpoxyRecyclerView usersList;

  public final LinearLayout videoContainer;

  public ChildNameFragmentBinding(NumerologyFragmentContainer rootView,
      ImageView arrowLeft, ImageView arrowRight,
      ViewPager2 childSignPager, ProfileCardsPairView chooseUsersCard,
      NumerologyToolbar nfcToolbar, EpoxyRecyclerView usersList,
      LinearLayout videoContainer) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.childSignPager = childSignPager;
    this.chooseUsersCard = chooseUsersCard;
    this.nfcToolbar = nfcToolbar;
    this.usersList = usersList;
    this.videoContainer = videoContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Builds the view tree with parent supplying layout params only, then adds it to parent by hand
   * if asked. A true attachToParent with a null parent fails at addView.
   */
  public static ChildNameFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.child_name_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Breaking out of this block skips the return below and reaches the error report; reaching the
    // return means every lookup found its view.
    missingId: {
      id = R.id.arrowLeft;
      ImageView arrowLeft = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrowLeft);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrowRight;
      ImageView arrowRight = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrowRight);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.childSignViewPager;
      // The cast expects the view with this id to be a ViewPager2; changing its type in the layout
      // makes this line throw ClassCastException instead of reporting a missing view.
      ViewPager2 childSignPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.childSignViewPager);
      if (childSignPager == null) {
        break missingId;
      }

      id = R.id.chooseUsersCard;
      ProfileCardsPairView chooseUsersCard = (ProfileCardsPairView) ViewBindings.findChildViewById(rootView, R.id.chooseUsersCard);
      if (chooseUsersCard == null) {
        break missingId;
      }

      id = R.id.desiredZodiacSignTV;
      TextView desiredZodiacSignTV = (TextView) ViewBindings.findChildViewById(rootView, R.id.desiredZodiacSignTV);
      if (desiredZodiacSignTV == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.hint);
      if (hint == null) {
        break missingId;
      }

      id = R.id.leftBound;
      Guideline leftBound = (Guideline) ViewBindings.findChildViewById(rootView, R.id.leftBound);
      if (leftBound == null) {
        break missingId;
      }

      id = R.id.nfc_toolbar;
      NumerologyToolbar nfcToolbar = (NumerologyToolbar) ViewBindings.findChildViewById(rootView, R.id.nfc_toolbar);
      if (nfcToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rightBound;
      Guideline rightBound = (Guideline) ViewBindings.findChildViewById(rootView, R.id.rightBound);
      if (rightBound == null) {
        break missingId;
      }

      id = R.id.selector;
      ImageView selector = (ImageView) ViewBindings.findChildViewById(rootView, R.id.selector);
      if (selector == null) {
        break missingId;
      }

      id = R.id.usersERV;
      EpoxyRecyclerView usersList = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.usersERV);
      if (usersList == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      LinearLayout videoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.videoContainer);
      if (videoContainer == null) {
        break missingId;
      }

      // The constructor receives only the stored views; the root is cast again to
      // NumerologyFragmentContainer for the rootView field.
      return new ChildNameFragmentBinding((NumerologyFragmentContainer) rootView, arrowLeft,
          arrowRight, childSignPager, chooseUsersCard, nfcToolbar, usersList, videoContainer);
    }
    // getResourceName turns the integer id into its full resource name, such as one ending in
    // id/usersERV when the user list is missing, so the report identifies the view without a
    // numeric lookup.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
