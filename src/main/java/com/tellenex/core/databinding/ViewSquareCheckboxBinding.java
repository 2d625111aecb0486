/*
 * Binds a root view after confirming that it holds an icon and a text child. It keeps only the
 * root.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ViewSquareCheckboxBinding implements ViewBinding {
    public final View root;

    /**
     * Checks checkbox_icon first and then checkbox_text. If both are missing, the exception names
     * only the icon's ID.
     */
    public static ViewSquareCheckboxBinding bind(View view) {
        int i = R.id.checkbox_icon;
        if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.checkbox_text;
            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                return new ViewSquareCheckboxBinding(view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Stores the root alone, so callers must find the icon and text themselves if they need them.
     */
    public ViewSquareCheckboxBinding(View view) {
        this.root = view;
    }
}
