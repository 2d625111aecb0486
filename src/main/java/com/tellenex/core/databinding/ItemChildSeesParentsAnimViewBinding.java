package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.o_2;

import res.ResourceIds;

import v2.a_2;

/**
 * Wraps an already inflated root, and no cast is applied to it.
 */
public final class ItemChildSeesParentsAnimViewBinding implements a_2 {

    public final View rootView;
    public final ImageView pencil;

    public ItemChildSeesParentsAnimViewBinding(View rootView, ImageView board, ImageView pencil) {
        this.rootView = rootView;
        this.pencil = pencil;
    }

    @Override
    public View a() {
        return this.rootView;
    }

    /**
     * Both board and pencil must be present. If board itself is missing, id keeps its first value
     * and the message names board; otherwise id2 is reported.
     */
    public static ItemChildSeesParentsAnimViewBinding bind(View rootView) {
        int id = ResourceIds.board;
        ImageView board = (ImageView) o_2.g(rootView, id);
        if (board != null) {
            int id2 = ResourceIds.pencil;
            ImageView pencil = (ImageView) o_2.g(rootView, id2);
            if (pencil != null) {
                return new ItemChildSeesParentsAnimViewBinding(rootView, board, pencil);
            }
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
