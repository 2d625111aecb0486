/*
 * Wraps an already inflated coupon view and exposes its left and right halves as typed fields.
 * There are no inflate methods, so bind is the only entry point and the caller must supply the
 * root.
 */
package com.tellenex.core.databinding;

import com.tellenex.core.R;

import android.view.View;

import androidx.annotation.NonNull;

import com.tellenex.core.view.custom.coupons.CouponLeftView;
import com.tellenex.core.view.custom.coupons.CouponRightView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutCouponBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CouponLeftView leftPart;

  @NonNull
  public final CouponRightView rightPart;

  public LayoutCouponBinding(@NonNull View rootView, @NonNull CouponLeftView leftPart,
      @NonNull CouponRightView rightPart) {
    this.rootView = rootView;
    this.leftPart = leftPart;
    this.rightPart = rightPart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The root is kept as a plain View with no cast, so any container works as long as it holds
    // coupon_leftPart and coupon_rightPart. A found view of the wrong class fails its cast with
    // ClassCastException rather than the missing-view error; for example, if coupon_leftPart is
    // absent, the message names it and coupon_rightPart is never searched.
    missingId: {
      id = R.id.coupon_leftPart;
      CouponLeftView leftPart = (CouponLeftView) ViewBindings.findChildViewById(rootView, id);
      if (leftPart == null) {
        break missingId;
      }

      id = R.id.coupon_rightPart;
      CouponRightView rightPart = (CouponRightView) ViewBindings.findChildViewById(rootView, id);
      if (rightPart == null) {
        break missingId;
      }

      return new LayoutCouponBinding(rootView, leftPart, rightPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
