package com.tellenex.core.databinding;

import D.s_2;

import resources.ViewIds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import r1.a_2;

/**
 * Keeps the root passed to bind plus its bullet and text children; both children must be present
 * or bind throws.
 */
public final class VhSubscriptionBenefitBinding implements a_2 {
    public final View rootView;
    public final ImageView bullet;
    public final TextView text;

    public VhSubscriptionBenefitBinding(View view, ImageView imageView, TextView textView) {
        this.rootView = view;
        this.bullet = imageView;
        this.text = textView;
    }

    @NonNull
    public static VhSubscriptionBenefitBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so the exception below names the first view that
        // came back null.
        int id = ViewIds.sub_option_bullet;
        ImageView imageView = (ImageView) s_2.y(view, id);
        if (imageView != null) {
            id = ViewIds.sub_option_text;
            TextView textView = (TextView) s_2.y(view, id);
            if (textView != null) {
                return new VhSubscriptionBenefitBinding(view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View a() {
        return this.rootView;
    }
}
