/*
 * Holds typed references to the views of the item_research_soon layout: a ConstraintLayout root
 * with a title, a subtitle, two images, an apply button and a circular progress bar with its text.
 * Either inflate overload builds the view tree and hands it to bind, which resolves each child by
 * id and stops at the first one absent. bind can also be called directly on a view inflated
 * elsewhere. Every field is final and set once in the constructor, so an instance stays tied to
 * the one tree it was bound to.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.GradientCircularProgressBar;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemResearchSoonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView applyButton;

  @NonNull
  public final ImageView bigImg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView subTitle;

  /**
   * timeRemain and timeRemainText are separate views, the custom progress bar and an
   * AppCompatTextView, and bind requires both to exist.
   */
  @NonNull
  public final GradientCircularProgressBar timeRemain;

  @NonNull
  public final AppCompatTextView timeRemainText;

  @NonNull
  public final TextView title;

  public ItemResearchSoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyButton, @NonNull ImageView bigImg, @NonNull ImageView imgClose,
      @NonNull TextView subTitle, @NonNull GradientCircularProgressBar timeRemain,
      @NonNull AppCompatTextView timeRemainText, @NonNull TextView title) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.bigImg = bigImg;
    this.imgClose = imgClose;
    this.subTitle = subTitle;
    this.timeRemain = timeRemain;
    this.timeRemainText = timeRemainText;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResearchSoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResearchSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build matching layout params. attachToRoot is
    // false so the call returns the inflated root rather than parent, and attaching is done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.item_research_soon, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResearchSoonBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error below while id still
    // holds the id that failed. Reaching the return means all eight lookups succeeded.
    missingId: {
      id = R.id.applyButton;
      TextView applyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.bigImg;
      ImageView bigImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bigImg == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.timeRemain;
      GradientCircularProgressBar timeRemain =
          (GradientCircularProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (timeRemain == null) {
        break missingId;
      }

      id = R.id.timeRemainText;
      AppCompatTextView timeRemainText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeRemainText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // titleContainer must exist for binding to succeed, though no field keeps it and the
      // constructor does not receive it.
      id = R.id.titleContainer;
      ConstraintLayout titleContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with a ClassCastException.
      return new ItemResearchSoonBinding((ConstraintLayout) rootView, applyButton, bigImg, imgClose,
          subTitle, timeRemain, timeRemainText, title);
    }
    // Example: if applyButton exists but bigImg does not, id is R.id.bigImg here and the message
    // names bigImg. Checks after it never run, so only the first missing view is reported.
    // getResourceName gives the name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
