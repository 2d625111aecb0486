package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.o_2;

import mc.ResourceIds;

import v2.ViewBinding;

/**
 * Binding over an existing view. bind requires hands, main_bg, researchCategoryImg and spaceBall.
 * Only the category image is exposed.
 */
public final class ItemResearchResultBigviewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView researchCategoryImage;

  public ItemResearchResultBigviewBinding(@NonNull View rootView, @NonNull ImageView hands,
      @NonNull ImageView mainBg, @NonNull ImageView researchCategoryImage,
      @NonNull ImageView spaceBall) {
    this.rootView = rootView;
    this.researchCategoryImage = researchCategoryImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResearchResultBigviewBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup stops the checks. id then names that view in the exception.
    missingId: {
      id = ResourceIds.hands;
      ImageView hands = (ImageView) o_2.g(rootView, id);
      if (hands == null) {
        break missingId;
      }

      id = ResourceIds.main_bg;
      ImageView mainBg = (ImageView) o_2.g(rootView, id);
      if (mainBg == null) {
        break missingId;
      }

      // The resource ID is researchCategoryImg while the field is researchCategoryImage.
      id = ResourceIds.researchCategoryImg;
      ImageView researchCategoryImage = (ImageView) o_2.g(rootView, id);
      if (researchCategoryImage == null) {
        break missingId;
      }

      id = ResourceIds.spaceBall;
      ImageView spaceBall = (ImageView) o_2.g(rootView, id);
      if (spaceBall == null) {
        break missingId;
      }

      return new ItemResearchResultBigviewBinding(rootView, hands, mainBg, researchCategoryImage,
          spaceBall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
