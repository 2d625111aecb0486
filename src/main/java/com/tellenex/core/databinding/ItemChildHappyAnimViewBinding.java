package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.o_2;

import res.ResourceIds;

import v2.a_2;

/**
 * Binding over an already inflated root stored as a plain View, so any root type is accepted.
 */
public final class ItemChildHappyAnimViewBinding implements a_2 {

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
    public View a() {
        return this.rootView;
    }

    /**
     * body, haha, head and light must all be found, in that order. If body is found but haha is
     * not, id becomes id2 and the message names the haha resource.
     */
    public static ItemChildHappyAnimViewBinding bind(View rootView) {
        int id = ResourceIds.body;
        ImageView body = (ImageView) o_2.g(rootView, id);
        if (body != null) {
            int id2 = ResourceIds.haha;
            ImageView haha = (ImageView) o_2.g(rootView, id2);
            if (haha != null) {
                int id3 = ResourceIds.head;
                ImageView head = (ImageView) o_2.g(rootView, id3);
                if (head != null) {
                    int id4 = ResourceIds.light;
                    ImageView light = (ImageView) o_2.g(rootView, id4);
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
