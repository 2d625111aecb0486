package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.o_2;

import res.ResourceIds;

import v2.a_2;

/**
 * Binding for an already inflated root kept as a plain View, exposing both palete and pen.
 */
public final class ItemChildTalentsAnimViewBinding implements a_2 {

    public final View rootView;
    public final ImageView palete;
    public final ImageView pen;

    public ItemChildTalentsAnimViewBinding(View rootView, ImageView palete, ImageView pen) {
        this.rootView = rootView;
        this.palete = palete;
        this.pen = pen;
    }

    @Override
    public View a() {
        return this.rootView;
    }

    /**
     * palete is checked before pen, so when both are absent only palete is named in the exception.
     */
    public static ItemChildTalentsAnimViewBinding bind(View rootView) {
        int id = ResourceIds.palete;
        ImageView palete = (ImageView) o_2.g(rootView, id);
        if (palete != null) {
            int id2 = ResourceIds.pen;
            ImageView pen = (ImageView) o_2.g(rootView, id2);
            if (pen != null) {
                return new ItemChildTalentsAnimViewBinding(rootView, palete, pen);
            }
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
