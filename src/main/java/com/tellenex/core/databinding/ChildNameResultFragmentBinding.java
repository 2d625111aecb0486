/*
 * Inflates the child_name_result_fragment layout and binds its gender images, MotionLayout,
 * description text, name list and toolbar. The inflate factory searches the tree for each required
 * id in sequence. It constructs the binding only if none of the lookups is null. On the first
 * miss, it reports that id's resource name through ErrorReporter.report and returns null.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.SpaceBackgroundView;
import com.tellenex.core.view.custom.containers.NumerologyContentContainer;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbar;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChildNameResultFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast in inflate to NumerologyContentContainer.
   */
  public final NumerologyContentContainer rootView;

  public final ImageView femaleImg;

  public final ImageView maleImg;

  /**
   * A child found by id, not the root, so it is a separate view from rootView.
   */
  public final MotionLayout motionLayout;

  public final TextView namesDescription;

  /**
   * Bound to id namesERV.
   */
  public final EpoxyRecyclerView namesList;

  public final NumerologyToolbar toolbar;

  public ChildNameResultFragmentBinding(NumerologyContentContainer rootView,
      ImageView femaleImg, ImageView maleImg,
      MotionLayout motionLayout, TextView namesDescription,
      EpoxyRecyclerView namesList, NumerologyToolbar toolbar) {
    this.rootView = rootView;
    this.femaleImg = femaleImg;
    this.maleImg = maleImg;
    this.motionLayout = motionLayout;
    this.namesDescription = namesDescription;
    this.namesList = namesList;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ChildNameResultFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the following addView attaches the
    // root when attachToParent is true, so parent must then be non-null.
    View rootView = inflater.inflate(R.layout.child_name_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // A break from any null check skips the return and falls through to the error path, with id
    // naming the view that was not found.
    missingId: {
      id = R.id.female_img;
      ImageView femaleImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.female_img);
      if (femaleImg == null) {
        break missingId;
      }

      id = R.id.male_img;
      ImageView maleImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.male_img);
      if (maleImg == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = (MotionLayout) ViewBindings.findChildViewById(rootView, R.id.motionLayout);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.namesDescription;
      TextView namesDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.namesDescription);
      if (namesDescription == null) {
        break missingId;
      }

      id = R.id.namesERV;
      EpoxyRecyclerView namesList = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.namesERV);
      if (namesList == null) {
        break missingId;
      }

      id = R.id.spaceBG;
      SpaceBackgroundView spaceBG = (SpaceBackgroundView) ViewBindings.findChildViewById(rootView, R.id.spaceBG);
      if (spaceBG == null) {
        break missingId;
      }

      id = R.id.toolbar;
      NumerologyToolbar toolbar = (NumerologyToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all checks pass, so every reference handed to the constructor is
      // non-null.
      return new ChildNameResultFragmentBinding((NumerologyContentContainer) rootView, femaleImg,
          maleImg, motionLayout, namesDescription, namesList, toolbar);
    }
    // For example, a layout lacking male_img breaks right after that lookup, with id still
    // R.id.male_img, and the reported name ends in id/male_img.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
