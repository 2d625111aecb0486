/*
 * Confirms that a caller-supplied view contains heart and jobCase images, and exposes the heart
 * and the root.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDreamJobAnimViewBinding implements ViewBinding {

    public final View rootView;
    public final ImageView heart;

    public ItemDreamJobAnimViewBinding(View rootView, ImageView heart, ImageView jobCase) {
        this.rootView = rootView;
        this.heart = heart;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * heart is searched first and jobCase second, and id is reassigned only when heart was found.
     * So the exception names heart if heart is missing, and jobCase if only jobCase is.
     */
    public static ItemDreamJobAnimViewBinding bind(View rootView) {
        int id = R.id.heart;
        ImageView heart = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (heart != null) {
            int id2 = R.id.jobCase;
            ImageView jobCase = (ImageView) ViewBindings.findChildViewById(rootView, id2);
            if (jobCase != null) {
                return new ItemDreamJobAnimViewBinding(rootView, heart, jobCase);
            }
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
