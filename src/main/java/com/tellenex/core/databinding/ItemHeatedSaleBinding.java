/*
 * Wraps the item_heated_sale layout, whose content includes a BillingSaleView, under a
 * ConstraintLayout root. The inflate overloads create the view tree and pass it to bind. bind
 * requires the guideline, background, sale view and title to be present before it returns a
 * binding, and getRoot then exposes the root.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tellenex.core.view.custom.billingoptions.BillingSaleView;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHeatedSaleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemHeatedSaleBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull View heatItemBg, @NonNull BillingSaleView heatItemSales,
      @NonNull TextView heatItemTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root with no parent layout params.
   */
  @NonNull
  public static ItemHeatedSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeatedSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params, and attachment happens in the next step
    // when requested.
    View root = inflater.inflate(R.layout.item_heated_sale, parent, false);
    // parent is required to be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeatedSaleBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup leaves the block with id set to that lookup's ID, and the code after
    // the block turns it into the error. For example, a layout lacking heat_item_sales fails with
    // id equal to R.id.heat_item_sales.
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

      id = R.id.heat_item_sales;
      // The found view is cast to BillingSaleView, so a view of another class under this ID throws
      // ClassCastException instead of returning null.
      BillingSaleView heatItemSales = (BillingSaleView) ViewBindings.findChildViewById(rootView, id);
      if (heatItemSales == null) {
        break missingId;
      }

      id = R.id.heat_item_title;
      TextView heatItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (heatItemTitle == null) {
        break missingId;
      }

      return new ItemHeatedSaleBinding((ConstraintLayout) rootView, guideline, heatItemBg,
          heatItemSales, heatItemTitle);
    }
    // The error names the resource, for example a package:id/heat_item_title form, rather than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
