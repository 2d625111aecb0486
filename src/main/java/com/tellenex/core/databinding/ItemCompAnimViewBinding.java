package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.o_2;

import res.ResourceIds;

import v2.a_2;

/**
 * Binding for an already inflated root. It exposes the four heart ImageViews, and bind also
 * requires birds.
 */
public final class ItemCompAnimViewBinding implements a_2 {

    public final View rootView;
    public final ImageView leftHeart;
    public final ImageView leftHeartSecond;
    public final ImageView rightHeart;
    public final ImageView rightHeartSecond;

    public ItemCompAnimViewBinding(View rootView, ImageView birds, ImageView leftHeart, ImageView leftHeartSecond, ImageView rightHeart, ImageView rightHeartSecond) {
        this.rootView = rootView;
        this.leftHeart = leftHeart;
        this.leftHeartSecond = leftHeartSecond;
        this.rightHeart = rightHeart;
        this.rightHeartSecond = rightHeartSecond;
    }

    @Override
    public View a() {
        return this.rootView;
    }

    /**
     * Checks birds, leftHeart, leftHeartSecond, rightHeart and rightHeartSecond in that order,
     * stopping at the first miss. id follows the last lookup tried, so a missing rightHeart sets
     * id to id4 and the message names that resource.
     */
    public static ItemCompAnimViewBinding bind(View rootView) {
        int id = ResourceIds.birds;
        ImageView birds = (ImageView) o_2.g(rootView, id);
        if (birds != null) {
            int id2 = ResourceIds.leftHeart;
            ImageView leftHeart = (ImageView) o_2.g(rootView, id2);
            if (leftHeart != null) {
                int id3 = ResourceIds.leftHeartSecond;
                ImageView leftHeartSecond = (ImageView) o_2.g(rootView, id3);
                if (leftHeartSecond != null) {
                    int id4 = ResourceIds.rightHeart;
                    ImageView rightHeart = (ImageView) o_2.g(rootView, id4);
                    if (rightHeart != null) {
                        int id5 = ResourceIds.rightHeartSecond;
                        ImageView rightHeartSecond = (ImageView) o_2.g(rootView, id5);
                        if (rightHeartSecond != null) {
                            // All five are non-null here. A view with the right id that is not an
                            // ImageView would already have failed its cast.
                            return new ItemCompAnimViewBinding(rootView, birds, leftHeart, leftHeartSecond, rightHeart, rightHeartSecond);
                        }
                        id = id5;
                    } else {
                        id = id4;
                    }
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
