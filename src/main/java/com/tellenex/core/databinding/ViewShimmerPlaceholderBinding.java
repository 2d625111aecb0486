/*
 * Wraps a single view as the root of a binding with no child fields. bind accepts any non-null
 * view and rejects null.
 */
package com.tellenex.core.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewShimmerPlaceholderBinding implements ViewBinding {
    public final View rootView;

    public ViewShimmerPlaceholderBinding(View view) {
        this.rootView = view;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Performs no child lookups, so any non-null view produces a binding.
     */
    public static ViewShimmerPlaceholderBinding bind(View view) {
        if (view != null) {
            return new ViewShimmerPlaceholderBinding(view);
        }
        throw new NullPointerException("rootView");
    }
}
