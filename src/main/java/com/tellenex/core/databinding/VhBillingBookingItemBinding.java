/*
 * Binds a billing booking item layout: a ConstraintLayout holding an image, a title, a background
 * image and a vertical guideline. bind finds the three views it keeps plus the guideline, which is
 * only checked for presence, and throws naming the first id that is absent. The inflate overloads
 * inflate unattached, optionally add to the parent, then bind.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

public final class VhBillingBookingItemBinding implements ViewBinding {
    public final ImageView billingBookingItemImage;
    public final TextView billingBookingItemTitle;
    public final ImageView contentBg;
    public final ConstraintLayout rootLayout;

    public VhBillingBookingItemBinding(@NonNull ConstraintLayout constraintLayout, ImageView imageView, TextView textView, ImageView imageView2) {
        this.rootLayout = constraintLayout;
        this.billingBookingItemImage = imageView;
        this.billingBookingItemTitle = textView;
        this.contentBg = imageView2;
    }

    @NonNull
    public static VhBillingBookingItemBinding bind(@NonNull View view) {
        int id = R.id.billing_booking_item_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            // The root is cast only after the first lookup succeeds. With a root that is not a
            // ConstraintLayout, the failure is a ClassCastException here rather than the
            // missing-view message.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.billing_booking_item_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.contentBg;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.verticalGuide;
                    // The guideline must exist but is dropped once found.
                    if (((Guideline) ViewBindings.findChildViewById(view, id)) != null) {
                        return new VhBillingBookingItemBinding(constraintLayout, imageView, textView, imageView2);
                    }
                }
            }
        }
        // For example, when only the title is missing, id is R.id.billing_booking_item_title at
        // this point, and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static VhBillingBookingItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VhBillingBookingItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attach false the inflater returns the item root that bind casts; viewGroup must be
        // non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.vh_billing_booking_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
