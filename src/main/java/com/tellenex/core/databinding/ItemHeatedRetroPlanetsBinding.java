/*
 * Wraps the item_heated_retro_planets layout, whose root must be a ConstraintLayout. Inflation and
 * binding follow one path: inflate builds the view tree, and bind checks the guideline,
 * background, heat_item_compat image and title before constructing the binding. Callers then use
 * getRoot to place the item in a container.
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

public final class ItemHeatedRetroPlanetsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemHeatedRetroPlanetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull View heatItemBg, @NonNull ImageView heatItemCompat,
      @NonNull TextView heatItemTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ItemHeatedRetroPlanetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeatedRetroPlanetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so that bind always receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_heated_retro_planets, parent, false);
    // A true flag with a null parent throws from addView's receiver, so callers attaching must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeatedRetroPlanetsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first failure jumps out with id left at that
    // view's ID. So if two views are missing, only the earlier one in this order is reported.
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

      id = R.id.heat_item_compat;
      ImageView heatItemCompat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (heatItemCompat == null) {
        break missingId;
      }

      id = R.id.heat_item_title;
      TextView heatItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (heatItemTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new ItemHeatedRetroPlanetsBinding((ConstraintLayout) rootView, guideline,
          heatItemBg, heatItemCompat, heatItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
