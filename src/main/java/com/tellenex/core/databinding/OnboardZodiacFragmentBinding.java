/*
 * Inflates the onboard_zodiac_fragment layout and gathers its views into final public fields, so
 * callers reach them without repeated lookups. The static inflate method is the usual entry point.
 * It inflates against the parent, optionally attaches the root, then looks up each required child
 * in a fixed order. It calls the constructor only when every lookup succeeds. The first absent
 * view stops the process with a report to ErrorReporter and a null result, so callers must handle
 * null.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.form.OnboardZodiacView;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnboardZodiacFragmentBinding implements ViewBinding {
  /**
   * Typed root of the inflated layout. getRoot returns it, and container holds the same object.
   */
  public final ConstraintLayout root;

  public final TextView btnNext;

  public final OnboardZodiacView leftZodiacImg;

  public final MotionLayout motionLayout;

  public final OnboardZodiacView rightZodiacImg;

  /**
   * Same instance as root, set from the same cast in inflate, so changes made through either field
   * affect one view.
   */
  public final ConstraintLayout container;

  public final TextView subTitle;

  public final TextView title;

  public final TextView zodiacDescription;

  /**
   * Stores the views as given, with no null or type checks. inflate calls it only after every
   * lookup has succeeded.
   */
  public OnboardZodiacFragmentBinding(ConstraintLayout root, TextView btnNext,
      OnboardZodiacView leftZodiacImg, MotionLayout motionLayout, OnboardZodiacView rightZodiacImg,
      ConstraintLayout container, TextView subTitle, TextView title, TextView zodiacDescription) {
    this.root = root;
    this.btnNext = btnNext;
    this.leftZodiacImg = leftZodiacImg;
    this.motionLayout = motionLayout;
    this.rightZodiacImg = rightZodiacImg;
    this.container = container;
    this.subTitle = subTitle;
    this.title = title;
    this.zodiacDescription = zodiacDescription;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  public static OnboardZodiacFragmentBinding inflate(LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Passing false lets the parent supply layout parameters during inflation while leaving
    // attachment to the next step. Passing attachToParent here would make inflate return the
    // parent instead of the layout's own root.
    final View root = inflater.inflate(R.layout.onboard_zodiac_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    final int id_btnNext = R.id.btn_next;
    // findChildViewById searches beneath root and yields null when the ID is absent. A view of
    // another type under this ID would throw ClassCastException at this cast instead of being
    // reported.
    final TextView btnNext = (TextView) ViewBindings.findChildViewById(root, id_btnNext);
    if (btnNext == null) {
      // The message carries the full resource name, of the form package:id/btn_next, so the report
      // names the missing view. Returning null here skips all later lookups.
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_btnNext));
      return null;
    }

    final int id_imagesBarrier = R.id.imagesBarrier;
    // The barrier is looked up only to require its presence. It is not passed to the constructor,
    // yet its absence still makes inflate return null.
    final Barrier imagesBarrier = (Barrier) ViewBindings.findChildViewById(root, id_imagesBarrier);
    if (imagesBarrier == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_imagesBarrier));
      return null;
    }

    final int id_leftZodiacImg = R.id.left_zodiac_img;
    final OnboardZodiacView leftZodiacImg = (OnboardZodiacView) ViewBindings.findChildViewById(root, id_leftZodiacImg);
    if (leftZodiacImg == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_leftZodiacImg));
      return null;
    }

    final int id_motionLayout = R.id.motionLayout;
    final MotionLayout motionLayout = (MotionLayout) ViewBindings.findChildViewById(root, id_motionLayout);
    if (motionLayout == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_motionLayout));
      return null;
    }

    final int id_rightZodiacImg = R.id.right_zodiac_img;
    final OnboardZodiacView rightZodiacImg = (OnboardZodiacView) ViewBindings.findChildViewById(root, id_rightZodiacImg);
    if (rightZodiacImg == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_rightZodiacImg));
      return null;
    }

    final ConstraintLayout container2;
    // Cast without a check: a layout whose root is not a ConstraintLayout throws
    // ClassCastException here rather than reporting.
    container2 = (ConstraintLayout) root;
    final int id_subTitle = R.id.sub_title;
    final TextView subTitle = (TextView) ViewBindings.findChildViewById(root, id_subTitle);
    if (subTitle == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_subTitle));
      return null;
    }

    final int id_title = R.id.title;
    final TextView title = (TextView) ViewBindings.findChildViewById(root, id_title);
    if (title == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_title));
      return null;
    }

    final int id_zodiacDescription = R.id.zodiacDescription;
    final TextView zodiacDescription = (TextView) ViewBindings.findChildViewById(root, id_zodiacDescription);
    if (zodiacDescription == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_zodiacDescription));
      return null;
    }

    // root is cast again to the same type as container2, so the root and container fields end up
    // as one object.
    return new OnboardZodiacFragmentBinding((ConstraintLayout) root, btnNext, leftZodiacImg, motionLayout, rightZodiacImg, container2, subTitle, title, zodiacDescription);
  }
}
