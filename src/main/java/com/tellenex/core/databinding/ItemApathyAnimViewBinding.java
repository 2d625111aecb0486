package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.o_2;

import res.ResourceIds;

import v2.a_2;

/**
 * Binding for an apathy animation view with no inflate helper. The caller supplies an already
 * inflated root, which is kept as a plain View without a cast.
 */
public final class ItemApathyAnimViewBinding implements a_2 {

    public final View rootView;
    public final ImageView leftBrow;
    public final ImageView mouth;
    public final ImageView rightBrow;
    public final ImageView tear;

    public ItemApathyAnimViewBinding(View rootView, ImageView face, ImageView leftBrow, ImageView mouth, ImageView rightBrow, ImageView tear) {
        this.rootView = rootView;
        this.leftBrow = leftBrow;
        this.mouth = mouth;
        this.rightBrow = rightBrow;
        this.tear = tear;
    }

    @Override
    public View a() {
        return this.rootView;
    }

    /**
     * All five ImageViews must be found, face first and tear last, and the exception names only
     * the first absent one. A view with a matching id but another type fails the cast with
     * ClassCastException instead.
     */
    public static ItemApathyAnimViewBinding bind(View rootView) {
        int id = ResourceIds.face;
        ImageView face = (ImageView) o_2.g(rootView, id);
        if (face != null) {
            int id2 = ResourceIds.leftBrow;
            ImageView leftBrow = (ImageView) o_2.g(rootView, id2);
            if (leftBrow != null) {
                int id3 = ResourceIds.mouth;
                ImageView mouth = (ImageView) o_2.g(rootView, id3);
                if (mouth != null) {
                    int id4 = ResourceIds.rightBrow;
                    ImageView rightBrow = (ImageView) o_2.g(rootView, id4);
                    if (rightBrow != null) {
                        int id5 = ResourceIds.tear;
                        ImageView tear = (ImageView) o_2.g(rootView, id5);
                        if (tear != null) {
                            return new ItemApathyAnimViewBinding(rootView, face, leftBrow, mouth, rightBrow, tear);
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
