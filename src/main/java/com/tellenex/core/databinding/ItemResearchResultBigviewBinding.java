/*
 * Binds an existing view that must contain hands, main background, category image and space ball
 * ImageViews, in that lookup order. Only the category image is exposed, for callers to change per
 * result. The root is taken as given, with no inflate and no cast.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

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

  /**
   * Any View can be the root as long as the four IDs resolve under it.
   */
  @NonNull
  public static ItemResearchResultBigviewBinding bind(@NonNull View rootView) {
    int id;
    // A null at any of the four lookups breaks out with id still holding that lookup's ID. For
    // example, if hands and main_bg resolve but researchCategoryImg does not, the error names
    // researchCategoryImg.
    missingId: {
      id = R.id.hands;
      ImageView hands = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hands == null) {
        break missingId;
      }

      id = R.id.main_bg;
      ImageView mainBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainBg == null) {
        break missingId;
      }

      // The resource ID is researchCategoryImg while the field is researchCategoryImage, so layout
      // changes must keep the shorter ID.
      id = R.id.researchCategoryImg;
      ImageView researchCategoryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (researchCategoryImage == null) {
        break missingId;
      }

      id = R.id.spaceBall;
      ImageView spaceBall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (spaceBall == null) {
        break missingId;
      }

      return new ItemResearchResultBigviewBinding(rootView, hands, mainBg, researchCategoryImage,
          spaceBall);
    }
    // Only a failed lookup reaches here, so id is the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
