/*
 * Binds the loading placeholder for a dialog-list row, a ConstraintLayout root. bind checks that
 * avatar, last-message and title placeholders exist under the dialog_item ids, keeps none of them,
 * and throws naming the first missing one. Both inflate overloads inflate vh_shimmer_dialog and
 * then go through bind.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.shimmer.ShimmerPlaceholderView;

import androidx.viewbinding.ViewBinding;

public final class VhShimmerDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public VhShimmerDialogBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static VhShimmerDialogBinding bind(@NonNull View view) {
        // The real dialog row expects these ids to hold a SimpleDraweeView and text views. Here
        // each must be a ShimmerPlaceholderView, or the cast throws ClassCastException.
        int id = R.id.dialog_item_avatar;
        if (((ShimmerPlaceholderView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.dialog_item_last_message_text;
            if (((ShimmerPlaceholderView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.dialog_item_title;
                if (((ShimmerPlaceholderView) ViewBindings.findChildViewById(view, id)) != null) {
                    // Only the root is stored, and it must be a ConstraintLayout, or this cast
                    // fails.
                    return new VhShimmerDialogBinding((ConstraintLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static VhShimmerDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VhShimmerDialogBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated against the parent but not added. Adding happens only when
        // attachToParent is true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.vh_shimmer_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
