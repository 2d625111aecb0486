/*
 * Wraps a caller-built view containing a birds image and two pairs of heart images, exposing the
 * four hearts and the root. bind confirms all five children before constructing the binding, so a
 * layout missing any of them throws at bind time.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCompAnimViewBinding implements ViewBinding {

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
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The order is birds, leftHeart, leftHeartSecond, rightHeart, rightHeartSecond, and each
     * lookup runs only after the previous one succeeded. For example, if only rightHeartSecond is
     * absent, four lookups succeed, id is set to R.id.rightHeartSecond in the innermost branch,
     * and that is the name reported.
     */
    public static ItemCompAnimViewBinding bind(View rootView) {
        int id = R.id.birds;
        ImageView birds = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (birds != null) {
            int id2 = R.id.leftHeart;
            ImageView leftHeart = (ImageView) ViewBindings.findChildViewById(rootView, id2);
            if (leftHeart != null) {
                int id3 = R.id.leftHeartSecond;
                ImageView leftHeartSecond = (ImageView) ViewBindings.findChildViewById(rootView, id3);
                if (leftHeartSecond != null) {
                    int id4 = R.id.rightHeart;
                    ImageView rightHeart = (ImageView) ViewBindings.findChildViewById(rootView, id4);
                    if (rightHeart != null) {
                        int id5 = R.id.rightHeartSecond;
                        ImageView rightHeartSecond = (ImageView) ViewBindings.findChildViewById(rootView, id5);
                        if (rightHeartSecond != null) {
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
        // The first null found decides the message. Views after it are never searched, so several
        // missing views are reported one at a time.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
