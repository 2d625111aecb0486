/*
 * Wraps an already inflated billing option row, exposing its image, name, price and special price
 * as typed fields. There is no inflate method, so the caller supplies the root to bind, which
 * requires all four children and throws a NullPointerException naming the first missing one.
 */
package com.tellenex.core.databinding;

import com.tellenex.core.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewBillingOptionItemBinding implements ViewBinding {
  /**
   * Typed as a plain View and never cast, so the root can be any container holding the four ids.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView specialPrice;

  public ViewBillingOptionItemBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView price,
      @NonNull AppCompatTextView specialPrice) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.price = price;
    this.specialPrice = specialPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillingOptionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // For example, if payPrice is absent, payImage and payName pass and the error names
      // payPrice; payPriceSpecial is not searched.
      id = R.id.payImage;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.payName;
      // The three text children must be AppCompatTextView; a plain TextView under these ids throws
      // ClassCastException.
      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.payPrice;
      AppCompatTextView price = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.payPriceSpecial;
      AppCompatTextView specialPrice =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (specialPrice == null) {
        break missingId;
      }

      // The rootView passed in is stored as is, with no type check, unlike bindings that cast to
      // ConstraintLayout.
      return new ViewBillingOptionItemBinding(rootView, image, name, price, specialPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
