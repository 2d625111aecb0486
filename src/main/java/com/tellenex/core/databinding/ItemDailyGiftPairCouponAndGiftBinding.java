/*
 * Binds the daily gift item that pairs a coupon with a gift: a PrimitiveCouponView with its
 * description, a gift description, an icon, and required plus and spec images. bind is the only
 * entry point and takes an already inflated root. It looks up the six ids in order and either
 * constructs the binding or throws with the name of the first missing id.
 */
package com.tellenex.core.databinding;

import com.tellenex.core.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellenex.core.view.custom.coupons.PrimitiveCouponView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemDailyGiftPairCouponAndGiftBinding implements ViewBinding {
  /**
   * A plain View root, so no layout root type is enforced.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final PrimitiveCouponView coupon;

  @NonNull
  public final TextView couponDescription;

  @NonNull
  public final TextView giftDescription;

  @NonNull
  public final ImageView icon;

  public ItemDailyGiftPairCouponAndGiftBinding(@NonNull View rootView,
      @NonNull PrimitiveCouponView coupon, @NonNull TextView couponDescription,
      @NonNull TextView giftDescription, @NonNull ImageView icon, @NonNull ImageView plus,
      @NonNull ImageView spec) {
    this.rootView = rootView;
    this.coupon = coupon;
    this.couponDescription = couponDescription;
    this.giftDescription = giftDescription;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyGiftPairCouponAndGiftBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.daily_gift_item_coupon;
      PrimitiveCouponView coupon = (PrimitiveCouponView) ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.daily_gift_item_coupon_description;
      TextView couponDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponDescription == null) {
        break missingId;
      }

      id = R.id.daily_gift_item_gift_description;
      TextView giftDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftDescription == null) {
        break missingId;
      }

      id = R.id.daily_gift_item_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // plus and spec are both required by bind. If either is missing, binding aborts even after
      // the four earlier views were found.
      id = R.id.daily_gift_item_plus;
      ImageView plus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.daily_gift_item_spec;
      ImageView spec = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (spec == null) {
        break missingId;
      }

      // All six views were found.
      return new ItemDailyGiftPairCouponAndGiftBinding(rootView, coupon, couponDescription,
          giftDescription, icon, plus, spec);
    }
    // id is the one whose lookup failed. For example, a layout lacking only
    // R.id.daily_gift_item_spec gets through five lookups and reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
