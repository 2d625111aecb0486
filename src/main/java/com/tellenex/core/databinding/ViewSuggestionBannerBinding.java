/*
 * Binds a banner root view and keeps its button, description, icon and title. A topBarrier child
 * must also be present but is not stored. bind looks up five children in order and throws on the
 * first one that is missing.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ViewSuggestionBannerBinding implements ViewBinding {
    public final AppCompatTextView button;
    public final TextView description;
    public final ImageView icon;
    public final View root;
    public final AppCompatTextView title;

    /**
     * Each child is cast to its widget type as it is found. The button and title are
     * AppCompatTextView, so a plain TextView under those IDs fails with a ClassCastException.
     */
    public static ViewSuggestionBannerBinding bind(View view) {
        int i = R.id.suggestion_banner_button;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            i = R.id.suggestion_banner_description;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.suggestion_banner_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.suggestion_banner_title;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (appCompatTextView2 != null) {
                        // The barrier is checked last. Even when all four stored views are found,
                        // a missing barrier still makes bind throw instead of returning.
                        i = R.id.topBarrier;
                        if (((Barrier) ViewBindings.findChildViewById(view, i)) != null) {
                            return new ViewSuggestionBannerBinding(view, appCompatTextView, textView, imageView, appCompatTextView2);
                        }
                    }
                }
            }
        }
        // i still holds the ID of the lookup that returned null, and that ID's resource name is
        // put into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * The two AppCompatTextView parameters are first the button and then the title. Swapping them
     * in bind would compile but fill the wrong fields.
     */
    public ViewSuggestionBannerBinding(View view, AppCompatTextView appCompatTextView, TextView textView, ImageView imageView, AppCompatTextView appCompatTextView2) {
        this.root = view;
        this.button = appCompatTextView;
        this.description = textView;
        this.icon = imageView;
        this.title = appCompatTextView2;
    }
}
