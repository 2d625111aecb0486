/*
 * Binds a layout whose root is a LinearLayout holding one text view. Both inflate overloads create
 * the view from the layout resource and hand it to bind, which finds the text and casts the root.
 * The one-argument form gives a view with no parent, and the three-argument form can add it to a
 * parent.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class ViewButtonSbpBinding implements ViewBinding {
    public final AppCompatTextView acqPaymentFpsText;
    public final LinearLayout rootView;

    public ViewButtonSbpBinding(LinearLayout linearLayout, AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.acqPaymentFpsText = appCompatTextView;
    }

    @NonNull
    public static ViewButtonSbpBinding bind(@NonNull View view) {
        int id = R.id.acq_payment_fps_text;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (appCompatTextView != null) {
            // The root cast assumes the view passed in is a LinearLayout; binding a view of any
            // other type throws ClassCastException.
            return new ViewButtonSbpBinding((LinearLayout) view, appCompatTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewButtonSbpBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewButtonSbpBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false lets viewGroup supply layout parameters without
        // adding the view; the view then joins viewGroup only through the addView below, and only
        // when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.view_button_sbp, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
