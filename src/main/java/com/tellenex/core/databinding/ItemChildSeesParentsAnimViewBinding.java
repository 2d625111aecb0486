/*
 * Checks that a caller-supplied view holds board and pencil images, and exposes the pencil and the
 * root.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChildSeesParentsAnimViewBinding implements ViewBinding {

    public final View rootView;
    public final ImageView pencil;

    public ItemChildSeesParentsAnimViewBinding(View rootView, ImageView board, ImageView pencil) {
        this.rootView = rootView;
        this.pencil = pencil;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * board is checked first, then pencil. If board is missing, id keeps R.id.board; if only
     * pencil is missing, id is switched to R.id.pencil, so the exception always names the absent
     * view.
     */
    public static ItemChildSeesParentsAnimViewBinding bind(View rootView) {
        int id = R.id.board;
        ImageView board = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (board != null) {
            int id2 = R.id.pencil;
            ImageView pencil = (ImageView) ViewBindings.findChildViewById(rootView, id2);
            if (pencil != null) {
                return new ItemChildSeesParentsAnimViewBinding(rootView, board, pencil);
            }
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
