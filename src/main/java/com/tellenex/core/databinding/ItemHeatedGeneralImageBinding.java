/*
 * Wraps the ConstraintLayout-rooted item_heated_general_image layout. Both inflate overloads end
 * in bind, which looks up the guideline, background, image and title under the root and fails fast
 * if any is absent. Callers then use getRoot to place the item in a container.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHeatedGeneralImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemHeatedGeneralImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull View heatItemBg, @NonNull ImageView heatItemImage,
      @NonNull TextView heatItemTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static ItemHeatedGeneralImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeatedGeneralImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that suit that parent type, while
    // attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_heated_general_image, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeatedGeneralImageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id before searching. A null result breaks out of the
    // labelled block and skips the return, so id still names the first view that was not found.
    // For example, if guideline and heat_item_bg are found but heat_item_image is not, id is
    // R.id.heat_item_image at the throw.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.heat_item_bg;
      View heatItemBg = ViewBindings.findChildViewById(rootView, id);
      if (heatItemBg == null) {
        break missingId;
      }

      id = R.id.heat_item_image;
      ImageView heatItemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (heatItemImage == null) {
        break missingId;
      }

      id = R.id.heat_item_title;
      TextView heatItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (heatItemTitle == null) {
        break missingId;
      }

      return new ItemHeatedGeneralImageBinding((ConstraintLayout) rootView, guideline,
          heatItemBg, heatItemImage, heatItemTitle);
    }
    // getResourceName turns the numeric ID into a readable package:id/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
