/*
 * Gives typed access to the body, haha, head and light images inside a view the caller has already
 * built. There is no inflate, only bind, which requires all four children to be present.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChildHappyAnimViewBinding implements ViewBinding {

    /**
     * The root passed to bind, stored uncast, so any view type can serve.
     */
    public final View rootView;
    public final ImageView haha;
    public final ImageView head;
    public final ImageView light;

    public ItemChildHappyAnimViewBinding(View rootView, ImageView body, ImageView haha, ImageView head, ImageView light) {
        this.rootView = rootView;
        this.haha = haha;
        this.head = head;
        this.light = light;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Searches body, haha, head and light in order and stops at the first null, leaving that
     * view's ID in id. So if head is missing, the message names R.id.head and light is never
     * looked up.
     */
    public static ItemChildHappyAnimViewBinding bind(View rootView) {
        int id = R.id.body;
        ImageView body = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (body != null) {
            int id2 = R.id.haha;
            ImageView haha = (ImageView) ViewBindings.findChildViewById(rootView, id2);
            if (haha != null) {
                int id3 = R.id.head;
                ImageView head = (ImageView) ViewBindings.findChildViewById(rootView, id3);
                if (head != null) {
                    int id4 = R.id.light;
                    ImageView light = (ImageView) ViewBindings.findChildViewById(rootView, id4);
                    if (light != null) {
                        return new ItemChildHappyAnimViewBinding(rootView, body, haha, head, light);
                    }
                    id = id4;
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
