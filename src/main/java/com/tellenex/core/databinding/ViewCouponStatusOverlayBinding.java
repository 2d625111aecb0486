/*
 * Wraps a view that must contain a coupon status text view; bind looks it up under the given root,
 * keeps both, and throws a NullPointerException naming the id when the text is not found.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ViewCouponStatusOverlayBinding implements ViewBinding {
    public final View rootView;
    public final TextView couponStatusTicketText;

    /**
     * The constructor does no lookup or checks, so a caller that skips bind must pass a matching
     * root and text view itself.
     */
    public ViewCouponStatusOverlayBinding(View view, TextView textView) {
        this.rootView = view;
        this.couponStatusTicketText = textView;
    }

    @NonNull
    public static ViewCouponStatusOverlayBinding bind(@NonNull View view) {
        int id = R.id.coupon_status_ticket_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            return new ViewCouponStatusOverlayBinding(view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
