/*
 * Checks that a caller-supplied view contains background, foreground, pinkPaper and whitePaper
 * images, and exposes the two paper images plus the root. bind is the only entry point, so the
 * view tree must already exist.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChildWillSchoolAnimViewBinding implements ViewBinding {

    public final View rootView;
    public final ImageView pinkPaper;
    public final ImageView whitePaper;

    public ItemChildWillSchoolAnimViewBinding(View rootView, ImageView background, ImageView foreground, ImageView pinkPaper, ImageView whitePaper) {
        this.rootView = rootView;
        this.pinkPaper = pinkPaper;
        this.whitePaper = whitePaper;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Four lookups run in the order background, foreground, pinkPaper, whitePaper, each guarded by
     * the one before. For example, if background and foreground are found but pinkPaper is null,
     * id takes R.id.pinkPaper, whitePaper is not searched, and the exception reports pinkPaper.
     */
    public static ItemChildWillSchoolAnimViewBinding bind(View rootView) {
        int id = R.id.background;
        ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (background != null) {
            int id2 = R.id.foreground;
            ImageView foreground = (ImageView) ViewBindings.findChildViewById(rootView, id2);
            if (foreground != null) {
                int id3 = R.id.pinkPaper;
                ImageView pinkPaper = (ImageView) ViewBindings.findChildViewById(rootView, id3);
                if (pinkPaper != null) {
                    int id4 = R.id.whitePaper;
                    ImageView whitePaper = (ImageView) ViewBindings.findChildViewById(rootView, id4);
                    if (whitePaper != null) {
                        return new ItemChildWillSchoolAnimViewBinding(rootView, background, foreground, pinkPaper, whitePaper);
                    }
                    id = id4;
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Reached only on a failed lookup; getResourceName converts id to its full resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
