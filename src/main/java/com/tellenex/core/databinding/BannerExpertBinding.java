/*
 * Confirms that the banner_expert layout has its avatar, close cross, container, name and text
 * children, then wraps only the root ConstraintLayout. inflate builds the tree and passes it to
 * bind. None of the checked children are stored, so code that needs them must look them up again
 * by ID on getRoot().
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class BannerExpertBinding implements ViewBinding {
    /**
     * This is the only field; the five children that bind requires are not kept.
     */
    public final ConstraintLayout rootView;

    public BannerExpertBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static BannerExpertBinding bind(View view) {
        // Each result is cast and tested for null only; a child of a different type under these
        // IDs throws ClassCastException instead.
        int id = R.id.expert_banner_avatar;
        if (((SimpleDraweeView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.expert_banner_closeCross;
            if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.expert_banner_container;
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.expert_banner_name;
                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                        // The root cast sits inside the chain, after four children are confirmed,
                        // so a wrong root type surfaces only when those four exist.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        id = R.id.expert_banner_text;
                        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                            return new BannerExpertBinding(layout);
                        }
                    }
                }
            }
        }
        // Reports the first missing child by resource name, taken from id as it was when the chain
        // stopped.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static BannerExpertBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BannerExpertBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated unattached; when z is true the view is added to viewGroup, which must then be
        // non-null.
        View view = layoutInflater.inflate(R.layout.banner_expert, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
