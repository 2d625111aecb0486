/*
 * Binds the loading placeholder for an expert-list row, a ConstraintLayout root. bind checks four
 * placeholders under the expert_item ids (avatar, name, rating and start-chat button) and keeps
 * none of them. It throws naming the first id that is missing. Both inflate overloads inflate
 * vh_shimmer_expert_picking and then call bind.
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

public final class VhShimmerExpertPickingBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public VhShimmerExpertPickingBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static VhShimmerExpertPickingBinding bind(@NonNull View view) {
        // Only four ids are checked here, while the real expert row needs seven. Each found view
        // must be a ShimmerPlaceholderView, or the cast throws ClassCastException.
        int id = R.id.expert_item_avatar;
        if (((ShimmerPlaceholderView) ViewBindings.findChildViewById(view, id)) != null) {
            // If the avatar resolves but the name does not, id ends as expert_item_name and the
            // rating and button are never checked.
            id = R.id.expert_item_name;
            if (((ShimmerPlaceholderView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.expert_item_rating;
                if (((ShimmerPlaceholderView) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.expert_item_start_chat_button;
                    if (((ShimmerPlaceholderView) ViewBindings.findChildViewById(view, id)) != null) {
                        // Only the root is kept, and it must be a ConstraintLayout for this cast
                        // to succeed.
                        return new VhShimmerExpertPickingBinding((ConstraintLayout) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static VhShimmerExpertPickingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VhShimmerExpertPickingBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated against the parent but not added. Adding happens only when
        // attachToParent is true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.vh_shimmer_expert_picking, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
