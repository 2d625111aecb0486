/*
 * Holds typed references to the views of one loading layout so callers can reach its image views
 * and constraint layouts without repeated ID lookups. The static bind method takes a root view
 * that is already inflated and looks up each required child by resource ID in a fixed order. It
 * stops at the first child that is absent and throws a NullPointerException naming that ID. When
 * every lookup succeeds, it passes the found views to the constructor, which stores them in final
 * fields, and getRoot returns the root exactly as bind received it.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class CompLoadingBinding implements ViewBinding {
  /**
   * Typed as a plain View, so bind accepts any root type without a cast and getRoot returns it
   * unchanged.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView firstLesbianImage;

  @NonNull
  public final ImageView firstNormalImage;

  /**
   * The three ConstraintLayouts are each stored alongside the image views of the same name family,
   * and bind requires all three to be present.
   */
  @NonNull
  public final ConstraintLayout gaysLayout;

  @NonNull
  public final ConstraintLayout lesbianLayout;

  @NonNull
  public final ConstraintLayout normalLayout;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView secondLesbianImage;

  @NonNull
  public final ImageView secondNormalImage;

  @NonNull
  public final ImageView thirdNormalImage;

  public CompLoadingBinding(@NonNull View rootView, @NonNull ImageView firstImage,
      @NonNull ImageView firstLesbianImage, @NonNull ImageView firstNormalImage,
      @NonNull ConstraintLayout gaysLayout, @NonNull ConstraintLayout lesbianLayout,
      @NonNull ConstraintLayout normalLayout, @NonNull ImageView secondImage,
      @NonNull ImageView secondLesbianImage, @NonNull ImageView secondNormalImage,
      @NonNull ImageView thirdNormalImage) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.firstLesbianImage = firstLesbianImage;
    this.firstNormalImage = firstNormalImage;
    this.gaysLayout = gaysLayout;
    this.lesbianLayout = lesbianLayout;
    this.normalLayout = normalLayout;
    this.secondImage = secondImage;
    this.secondLesbianImage = secondLesbianImage;
    this.secondNormalImage = secondNormalImage;
    this.thirdNormalImage = thirdNormalImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompLoadingBinding bind(@NonNull View rootView) {
    // Each lookup assigns the ID it is about to look up, so after a break this variable still
    // names the view that was not found.
    int id;
    // Any break in this labelled block skips the return and falls to the error path below. The
    // block itself always ends in either a return or a break.
    missingId: {
      // compute_subtitle and compute_title must be present or bind throws, but no field keeps
      // them; they are checked before any image view.
      id = R.id.compute_subtitle;
      // The generic result is cast to the declared variable type on assignment. A view with the
      // right ID but an incompatible class raises ClassCastException here instead of the
      // missing-ID error.
      AppCompatTextView computeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (computeSubtitle == null) {
        break missingId;
      }

      id = R.id.compute_title;
      AppCompatTextView computeTitle = ViewBindings.findChildViewById(rootView, id);
      if (computeTitle == null) {
        break missingId;
      }

      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.firstLesbianImage;
      ImageView firstLesbianImage = ViewBindings.findChildViewById(rootView, id);
      if (firstLesbianImage == null) {
        break missingId;
      }

      id = R.id.firstNormalImage;
      ImageView firstNormalImage = ViewBindings.findChildViewById(rootView, id);
      if (firstNormalImage == null) {
        break missingId;
      }

      id = R.id.gaysLayout;
      ConstraintLayout gaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (gaysLayout == null) {
        break missingId;
      }

      id = R.id.lesbianLayout;
      ConstraintLayout lesbianLayout = ViewBindings.findChildViewById(rootView, id);
      if (lesbianLayout == null) {
        break missingId;
      }

      id = R.id.normalLayout;
      ConstraintLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.secondLesbianImage;
      ImageView secondLesbianImage = ViewBindings.findChildViewById(rootView, id);
      if (secondLesbianImage == null) {
        break missingId;
      }

      id = R.id.secondNormalImage;
      ImageView secondNormalImage = ViewBindings.findChildViewById(rootView, id);
      if (secondNormalImage == null) {
        break missingId;
      }

      id = R.id.thirdNormalImage;
      ImageView thirdNormalImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdNormalImage == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new CompLoadingBinding(rootView, firstImage, firstLesbianImage, firstNormalImage,
          gaysLayout, lesbianLayout, normalLayout, secondImage, secondLesbianImage,
          secondNormalImage, thirdNormalImage);
    }
    // Turns the numeric ID into its full resource name for the message. For example, if
    // compute_subtitle is found but compute_title is not, id was last set to R.id.compute_title,
    // so that name is reported. Later lookups never run, so one call reports at most one missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
