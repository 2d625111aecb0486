/*
 * Binds a research homepage view that is already inflated and must contain a researchAdImage
 * ImageView and twelve star ImageViews, star1 to star12. bind looks them up in id-text order:
 * researchAdImage, then star1, star10, star11, star12, and star2 through star9. It throws naming
 * the first one absent. The binding keeps the root and the twelve star images; researchAdImage
 * must be present but has no field.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ItemResearchHomepageViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Fields and parameters follow text sorting of the names, so star10 to star12 sit between star1
   * and star2 rather than after star9.
   */
  @NonNull
  public final ImageView star1Image;

  @NonNull
  public final ImageView star10Image;

  @NonNull
  public final ImageView star11Image;

  @NonNull
  public final ImageView star12Image;

  @NonNull
  public final ImageView star2Image;

  @NonNull
  public final ImageView star3Image;

  @NonNull
  public final ImageView star4Image;

  @NonNull
  public final ImageView star5Image;

  @NonNull
  public final ImageView star6Image;

  @NonNull
  public final ImageView star7Image;

  @NonNull
  public final ImageView star8Image;

  @NonNull
  public final ImageView star9Image;

  /**
   * The twelve ImageView parameters share one type and are matched by position only; swapping two,
   * say star2Image and star10Image, still compiles but stores each view in the other's field.
   */
  public ItemResearchHomepageViewBinding(@NonNull View rootView, @NonNull ImageView star1Image,
      @NonNull ImageView star10Image, @NonNull ImageView star11Image,
      @NonNull ImageView star12Image, @NonNull ImageView star2Image,
      @NonNull ImageView star3Image, @NonNull ImageView star4Image,
      @NonNull ImageView star5Image, @NonNull ImageView star6Image,
      @NonNull ImageView star7Image, @NonNull ImageView star8Image,
      @NonNull ImageView star9Image) {
    this.rootView = rootView;
    this.star1Image = star1Image;
    this.star10Image = star10Image;
    this.star11Image = star11Image;
    this.star12Image = star12Image;
    this.star2Image = star2Image;
    this.star3Image = star3Image;
    this.star4Image = star4Image;
    this.star5Image = star5Image;
    this.star6Image = star6Image;
    this.star7Image = star7Image;
    this.star8Image = star8Image;
    this.star9Image = star9Image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires an inflated root; nothing is inflated here.
   */
  @NonNull
  public static ItemResearchHomepageViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // researchAdImage is checked first, so a layout lacking it reports this id even when stars
      // are also missing.
      id = R.id.researchAdImage;
      ImageView researchAdImage = ViewBindings.findChildViewById(rootView, id);
      if (researchAdImage == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1Image = ViewBindings.findChildViewById(rootView, id);
      if (star1Image == null) {
        break missingId;
      }

      // Lookup follows id text order, so star10 is checked before star2; a layout missing both
      // star2 and star10 reports star10.
      id = R.id.star10;
      ImageView star10Image = ViewBindings.findChildViewById(rootView, id);
      if (star10Image == null) {
        break missingId;
      }

      id = R.id.star11;
      ImageView star11Image = ViewBindings.findChildViewById(rootView, id);
      if (star11Image == null) {
        break missingId;
      }

      id = R.id.star12;
      ImageView star12Image = ViewBindings.findChildViewById(rootView, id);
      if (star12Image == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2Image = ViewBindings.findChildViewById(rootView, id);
      if (star2Image == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3Image = ViewBindings.findChildViewById(rootView, id);
      if (star3Image == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4Image = ViewBindings.findChildViewById(rootView, id);
      if (star4Image == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5Image = ViewBindings.findChildViewById(rootView, id);
      if (star5Image == null) {
        break missingId;
      }

      id = R.id.star6;
      ImageView star6Image = ViewBindings.findChildViewById(rootView, id);
      if (star6Image == null) {
        break missingId;
      }

      id = R.id.star7;
      ImageView star7Image = ViewBindings.findChildViewById(rootView, id);
      if (star7Image == null) {
        break missingId;
      }

      id = R.id.star8;
      ImageView star8Image = ViewBindings.findChildViewById(rootView, id);
      if (star8Image == null) {
        break missingId;
      }

      id = R.id.star9;
      ImageView star9Image = ViewBindings.findChildViewById(rootView, id);
      if (star9Image == null) {
        break missingId;
      }

      // Arguments follow the constructor's text-sorted order, not numeric order: star1, star10,
      // star11, star12, then star2 to star9.
      return new ItemResearchHomepageViewBinding(rootView, star1Image, star10Image, star11Image,
          star12Image, star2Image, star3Image, star4Image, star5Image, star6Image, star7Image,
          star8Image, star9Image);
    }
    // Reached only through a break, with id naming the first star or ad image that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
