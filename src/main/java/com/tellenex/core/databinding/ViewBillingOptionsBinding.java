/*
 * Wraps an already inflated container of three subscription option views and exposes them as
 * option1 to option3. There is no inflate method, so callers pass the root to bind. bind requires
 * skuContainer1, skuContainer2 and skuContainer3 in that order and throws a NullPointerException
 * naming the first one missing.
 */
package com.tellenex.core.databinding;

import com.tellenex.core.R;

import android.view.View;

import androidx.annotation.NonNull;

import com.tellenex.core.view.custom.billingoptions.SubscriptionOptionItemView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewBillingOptionsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * option1, option2 and option3 map to skuContainer1, skuContainer2 and skuContainer3 in that
   * order.
   */
  @NonNull
  public final SubscriptionOptionItemView option1;

  @NonNull
  public final SubscriptionOptionItemView option2;

  @NonNull
  public final SubscriptionOptionItemView option3;

  public ViewBillingOptionsBinding(@NonNull View rootView,
      @NonNull SubscriptionOptionItemView option1, @NonNull SubscriptionOptionItemView option2,
      @NonNull SubscriptionOptionItemView option3) {
    this.rootView = rootView;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillingOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if only skuContainer2 is missing, option1 is found, the block is left at the
    // second lookup, and the error names skuContainer2.
    missingId: {
      id = R.id.skuContainer1;
      // Each container must be the project's SubscriptionOptionItemView; a view of another class
      // under the id throws ClassCastException.
      SubscriptionOptionItemView option1 =
          (SubscriptionOptionItemView) ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.skuContainer2;
      SubscriptionOptionItemView option2 =
          (SubscriptionOptionItemView) ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.skuContainer3;
      SubscriptionOptionItemView option3 =
          (SubscriptionOptionItemView) ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      // The root stays a plain View with no cast, so its type is not checked.
      return new ViewBillingOptionsBinding(rootView, option1, option2, option3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
