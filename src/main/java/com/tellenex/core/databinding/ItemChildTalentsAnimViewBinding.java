/*
 * Binds the palete and pen images found under a caller-supplied root; both must exist or bind
 * throws.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChildTalentsAnimViewBinding implements ViewBinding {

    /**
     * Stored without a cast, unlike the bindings in this package that offer inflate and cast their
     * root to a layout class.
     */
    public final View rootView;
    public final ImageView palete;
    public final ImageView pen;

    public ItemChildTalentsAnimViewBinding(View rootView, ImageView palete, ImageView pen) {
        this.rootView = rootView;
        this.palete = palete;
        this.pen = pen;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * palete is looked up before pen. id starts as R.id.palete and changes to R.id.pen only after
     * palete was found, so the thrown message names whichever view was missing first.
     */
    public static ItemChildTalentsAnimViewBinding bind(View rootView) {
        int id = R.id.palete;
        ImageView palete = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (palete != null) {
            int id2 = R.id.pen;
            ImageView pen = (ImageView) ViewBindings.findChildViewById(rootView, id2);
            if (pen != null) {
                return new ItemChildTalentsAnimViewBinding(rootView, palete, pen);
            }
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
