/*
 * Binds a root view, keeping its icon and title children, both of which are required. bind looks
 * them up in order and throws naming the first one that is missing.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ViewZodiacInfoContainerBinding implements ViewBinding {
    public final ImageView icon;
    public final View root;
    public final AppCompatTextView title;

    /**
     * The icon is looked up first, then the title. Each is cast to its widget type, so a child of
     * the wrong type under either ID fails with a ClassCastException.
     */
    public static ViewZodiacInfoContainerBinding bind(View view) {
        int i = R.id.zodiac_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.zodiac_title;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView != null) {
                return new ViewZodiacInfoContainerBinding(view, imageView, appCompatTextView);
            }
        }
        // i holds zodiac_icon if the first lookup failed, or zodiac_title if the second failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public ViewZodiacInfoContainerBinding(View view, ImageView imageView, AppCompatTextView appCompatTextView) {
        this.root = view;
        this.icon = imageView;
        this.title = appCompatTextView;
    }
}
