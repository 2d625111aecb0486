/*
 * Wraps an existing view that contains the face, brow, mouth and tear images as typed references.
 * Only bind is offered, so the caller must supply a view that is already inflated. bind checks
 * that all five children exist and throws if any is missing.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemApathyAnimViewBinding implements ViewBinding {

    /**
     * Kept as a plain View and never cast, so bind accepts any root type as long as the children
     * are found below it.
     */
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
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Tries face, leftBrow, mouth, rightBrow and tear in that order, and each else branch copies
     * the ID of the failed lookup into id. For example, if face and leftBrow are found but mouth
     * is null, id becomes R.id.mouth and the exception names it.
     */
    public static ItemApathyAnimViewBinding bind(View rootView) {
        int id = R.id.face;
        ImageView face = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (face != null) {
            int id2 = R.id.leftBrow;
            ImageView leftBrow = (ImageView) ViewBindings.findChildViewById(rootView, id2);
            if (leftBrow != null) {
                int id3 = R.id.mouth;
                ImageView mouth = (ImageView) ViewBindings.findChildViewById(rootView, id3);
                if (mouth != null) {
                    int id4 = R.id.rightBrow;
                    ImageView rightBrow = (ImageView) ViewBindings.findChildViewById(rootView, id4);
                    if (rightBrow != null) {
                        int id5 = R.id.tear;
                        ImageView tear = (ImageView) ViewBindings.findChildViewById(rootView, id5);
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
