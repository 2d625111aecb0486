package com.tellenex.core.databinding;

import D.s_2;

import resources.ViewIds;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import r1.a_2;

/**
 * Keeps the root as passed and the coupon_status_ticket_text view.
 */
public final class ViewCouponStatusOverlayBinding implements a_2 {
    public final View rootView;
    public final TextView couponStatusTicketText;

    public ViewCouponStatusOverlayBinding(View view, TextView textView) {
        this.rootView = view;
        this.couponStatusTicketText = textView;
    }

    @NonNull
    public static ViewCouponStatusOverlayBinding bind(@NonNull View view) {
        // A null lookup for this one id is the only path to the exception below.
        int id = ViewIds.coupon_status_ticket_text;
        TextView textView = (TextView) s_2.y(view, id);
        if (textView != null) {
            return new ViewCouponStatusOverlayBinding(view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View a() {
        return this.rootView;
    }
}
