/*
 * Binds a layout that holds a bullet image and a text label, and keeps both in fields with the
 * root; bind builds it from a view and throws a NullPointerException naming the first child it
 * cannot find.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class VhSubscriptionBenefitBinding implements ViewBinding {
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
        // id is reassigned before each lookup so that the exception names the child that failed;
        // the bullet is tried first, so with both children absent the bullet's id is reported.
        int id = R.id.sub_option_bullet;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.sub_option_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new VhSubscriptionBenefitBinding(view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
