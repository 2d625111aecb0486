/*
 * Wraps a root view and four child views, found by the IDs view1 to view4, so callers can reach
 * the placeholder views without repeated lookups. bind is the only way shown to build it from a
 * view tree. It searches the root's children in a fixed order and throws as soon as one of the
 * four is absent.
 */
package com.tellenex.core.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ViewShimmerMultilinePlaceholderBinding implements ViewBinding {
    /**
     * Holds the child found under view1; view2 to view4 fill the second, third and fourth fields
     * in the same way.
     */
    public final View firstPlaceholder;
    public final View fourthPlaceholder;
    public final View root;
    public final View secondPlaceholder;
    public final View thirdPlaceholder;

    public ViewShimmerMultilinePlaceholderBinding(View view, View view2, View view3, View view4, View view5) {
        this.root = view;
        this.firstPlaceholder = view2;
        this.secondPlaceholder = view3;
        this.thirdPlaceholder = view4;
        this.fourthPlaceholder = view5;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * The id variable is updated before each lookup, so when a lookup fails it still holds that
     * view's ID. For example, if view1 and view2 exist but view3 does not, the message names
     * view3's resource.
     */
    public static ViewShimmerMultilinePlaceholderBinding bind(View view) {
        int id = R.id.view1;
        View findViewById = ViewBindings.findChildViewById(view, id);
        if (findViewById != null) {
            id = R.id.view2;
            View findViewById2 = ViewBindings.findChildViewById(view, id);
            if (findViewById2 != null) {
                id = R.id.view3;
                View findViewById3 = ViewBindings.findChildViewById(view, id);
                if (findViewById3 != null) {
                    id = R.id.view4;
                    View findViewById4 = ViewBindings.findChildViewById(view, id);
                    if (findViewById4 != null) {
                        return new ViewShimmerMultilinePlaceholderBinding(view, findViewById, findViewById2, findViewById3, findViewById4);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message turns the failing numeric ID into
        // its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
