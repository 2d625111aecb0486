/*
 * Binds the daily gift item that pairs two coupons: two PrimitiveCouponView coupons, each with a
 * description TextView, plus a required ImageView under the plus id. Only bind exists, so callers
 * pass a root inflated elsewhere. bind resolves the five ids in order and builds the binding, or
 * throws naming the first absent one.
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

public final class ItemDailyGiftPairCouponAndCouponBinding implements ViewBinding {
  /**
   * A plain View root, so bind works whatever view type tops the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final PrimitiveCouponView coupon1;

  @NonNull
  public final TextView coupon1Description;

  @NonNull
  public final PrimitiveCouponView coupon2;

  @NonNull
  public final TextView coupon2Description;

  public ItemDailyGiftPairCouponAndCouponBinding(@NonNull View rootView,
      @NonNull PrimitiveCouponView coupon1, @NonNull TextView coupon1Description,
      @NonNull PrimitiveCouponView coupon2, @NonNull TextView coupon2Description,
      @NonNull ImageView plus) {
    this.rootView = rootView;
    this.coupon1 = coupon1;
    this.coupon1Description = coupon1Description;
    this.coupon2 = coupon2;
    this.coupon2Description = coupon2Description;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyGiftPairCouponAndCouponBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // Lookups run coupon1, its description, coupon2, its description, then plus. With coupon2
      // missing, the message names daily_gift_item_coupon2 even if plus is also absent.
      id = R.id.daily_gift_item_coupon1;
      PrimitiveCouponView coupon1 = (PrimitiveCouponView) ViewBindings.findChildViewById(rootView, id);
      if (coupon1 == null) {
        break missingId;
      }

      id = R.id.daily_gift_item_coupon1_description;
      TextView coupon1Description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coupon1Description == null) {
        break missingId;
      }

      id = R.id.daily_gift_item_coupon2;
      PrimitiveCouponView coupon2 = (PrimitiveCouponView) ViewBindings.findChildViewById(rootView, id);
      if (coupon2 == null) {
        break missingId;
      }

      id = R.id.daily_gift_item_coupon2_description;
      TextView coupon2Description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coupon2Description == null) {
        break missingId;
      }

      // The plus image is required. If R.id.daily_gift_item_plus is absent, bind throws even
      // though all the coupon views exist.
      id = R.id.daily_gift_item_plus;
      ImageView plus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root is passed through without a
      // cast.
      return new ItemDailyGiftPairCouponAndCouponBinding(rootView, coupon1, coupon1Description,
          coupon2, coupon2Description, plus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
