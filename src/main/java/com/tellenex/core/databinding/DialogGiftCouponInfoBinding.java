/*
 * Gives typed access to the dialog_gift_coupon_info layout: three command buttons, a CouponLayout
 * and a description, all under a ConstraintLayout root. inflate creates the tree and passes it to
 * bind, which looks up each child by ID. The binding is built only once all five children are
 * found.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.coupons.CouponLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogGiftCouponInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView okayButton;

    @NonNull
    public final TextView useButton;

    /**
     * Typed as the custom CouponLayout, so the view with ID coupon_info_coupon must be a
     * CouponLayout or a subclass for bind to assign it.
     */
    @NonNull
    public final CouponLayout couponLayout;

    @NonNull
    public final AppCompatTextView description;

    public DialogGiftCouponInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelButton,
            @NonNull TextView okayButton, @NonNull TextView useButton, @NonNull CouponLayout couponLayout,
            @NonNull AppCompatTextView description) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.okayButton = okayButton;
        this.useButton = useButton;
        this.couponLayout = couponLayout;
        this.description = description;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Each ID is written to id just before its lookup, so when the chain breaks, id names the view
     * that was missing. For example, if every view is present except coupon_info_description, the
     * message reports that ID. The resource name comes from the root's own resources.
     */
    @NonNull
    public static DialogGiftCouponInfoBinding bind(@NonNull View view) {
        int id = R.id.coupon_info_cmd_cancel;
        TextView cancelButton = ViewBindings.findChildViewById(view, id);
        if (cancelButton != null) {
            id = R.id.coupon_info_cmd_okay;
            TextView okayButton = ViewBindings.findChildViewById(view, id);
            if (okayButton != null) {
                id = R.id.coupon_info_cmd_use;
                TextView useButton = ViewBindings.findChildViewById(view, id);
                if (useButton != null) {
                    id = R.id.coupon_info_coupon;
                    CouponLayout couponLayout = ViewBindings.findChildViewById(view, id);
                    if (couponLayout != null) {
                        id = R.id.coupon_info_description;
                        AppCompatTextView description = ViewBindings.findChildViewById(view, id);
                        if (description != null) {
                            return new DialogGiftCouponInfoBinding((ConstraintLayout) view, cancelButton, okayButton, useButton, couponLayout, description);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogGiftCouponInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent is only used for layout params during inflation. When attachToParent is true, parent
     * must be non-null, and the root is added before bind checks the children.
     */
    @NonNull
    public static DialogGiftCouponInfoBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_gift_coupon_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
