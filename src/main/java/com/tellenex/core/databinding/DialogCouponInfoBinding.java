/*
 * Binds the coupon info dialog: a ConstraintLayout root holding cancel, okay and use commands, a
 * CouponLayout and a description. inflate creates the tree from R.layout.dialog_coupon_info,
 * optionally attaches it, then hands it to bind. bind resolves each child by id in field order and
 * builds the binding. bind can also be called directly on a root inflated elsewhere, as long as
 * that root contains all five ids.
 */
package com.tellenex.core.databinding;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.coupons.CouponLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogCouponInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cmdCancel;

  @NonNull
  public final TextView cmdOkay;

  @NonNull
  public final TextView cmdUse;

  @NonNull
  public final CouponLayout coupon;

  @NonNull
  public final AppCompatTextView description;

  public DialogCouponInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cmdCancel,
      @NonNull TextView cmdOkay, @NonNull TextView cmdUse, @NonNull CouponLayout coupon,
      @NonNull AppCompatTextView description) {
    this.rootView = rootView;
    this.cmdCancel = cmdCancel;
    this.cmdOkay = cmdOkay;
    this.cmdUse = cmdUse;
    this.coupon = coupon;
    this.description = description;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attach, so the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done explicitly below. With attachToRoot
    // true, inflate would return parent instead of the layout root, and bind would receive the
    // wrong view.
    View root = inflater.inflate(R.layout.dialog_coupon_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.coupon_info_cmd_cancel;
      TextView cmdCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cmdCancel == null) {
        break missingId;
      }

      id = R.id.coupon_info_cmd_okay;
      TextView cmdOkay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cmdOkay == null) {
        break missingId;
      }

      id = R.id.coupon_info_cmd_use;
      TextView cmdUse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cmdUse == null) {
        break missingId;
      }

      id = R.id.coupon_info_coupon;
      // The cast assumes the view at coupon_info_coupon is a CouponLayout. A different view type
      // there raises ClassCastException rather than the missing-view exception.
      CouponLayout coupon = (CouponLayout) ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.coupon_info_description;
      AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new DialogCouponInfoBinding((ConstraintLayout) rootView, cmdCancel, cmdOkay, cmdUse,
          coupon, description);
    }
    // Reached only through a break, so id names the first lookup that returned null. For example,
    // it holds R.id.coupon_info_coupon when the three commands exist but the coupon view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
