package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jt.ViewBindingFinder;

import lh.ViewIds;

import u5.ViewBinding;

public final class ViewSquareCheckboxBinding implements ViewBinding {
    public final View root;

    /**
     * Requires the checkbox icon and text to exist yet stores only the root; i tracks the ID being
     * checked so the exception names the missing one.
     */
    public static ViewSquareCheckboxBinding bind(View view) {
        int i = ViewIds.checkbox_icon;
        if (((ImageView) ViewBindingFinder.findViewById(view, i)) != null) {
            i = ViewIds.checkbox_text;
            if (((TextView) ViewBindingFinder.findViewById(view, i)) != null) {
                return new ViewSquareCheckboxBinding(view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public ViewSquareCheckboxBinding(View view) {
        this.root = view;
    }
}
