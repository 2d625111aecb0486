/*
 * Binds a palm animation layout that is already inflated. bind looks up, in order, the hand image,
 * a hand_bg image and six star images, and builds the binding from every one of them except
 * hand_bg. The first absent id stops the lookups and is reported in a NullPointerException.
 * Otherwise every field holds a non-null ImageView that is fixed at construction.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ItemPalmAnimHandViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Main hand picture, found by the hand id; as the first lookup in bind, a layout lacking it
   * reports hand whatever else is missing.
   */
  @NonNull
  public final ImageView handImage;

  /**
   * The six star fields map to the ids star1 to star6 with the same number.
   */
  @NonNull
  public final ImageView star1Image;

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

  public ItemPalmAnimHandViewBinding(@NonNull View rootView, @NonNull ImageView handImage,
      @NonNull ImageView star1Image, @NonNull ImageView star2Image, @NonNull ImageView star3Image,
      @NonNull ImageView star4Image, @NonNull ImageView star5Image,
      @NonNull ImageView star6Image) {
    this.rootView = rootView;
    this.handImage = handImage;
    this.star1Image = star1Image;
    this.star2Image = star2Image;
    this.star3Image = star3Image;
    this.star4Image = star4Image;
    this.star5Image = star5Image;
    this.star6Image = star6Image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPalmAnimHandViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hand;
      ImageView handImage = ViewBindings.findChildViewById(rootView, id);
      if (handImage == null) {
        break missingId;
      }

      // hand_bg must be present for bind to succeed even though no field keeps it; taking it out
      // of the layout makes bind throw with this id.
      id = R.id.hand_bg;
      ImageView handBgImage = ViewBindings.findChildViewById(rootView, id);
      if (handBgImage == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1Image = ViewBindings.findChildViewById(rootView, id);
      if (star1Image == null) {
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

      return new ItemPalmAnimHandViewBinding(rootView, handImage, star1Image, star2Image, star3Image,
          star4Image, star5Image, star6Image);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
