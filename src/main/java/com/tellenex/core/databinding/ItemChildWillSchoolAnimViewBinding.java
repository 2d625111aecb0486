package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.o_2;

import res.ResourceIds;

import v2.a_2;

/**
 * Binding for an already inflated root. There is no inflate helper here, and the root is never
 * cast.
 */
public final class ItemChildWillSchoolAnimViewBinding implements a_2 {

    public final View rootView;
    public final ImageView pinkPaper;
    public final ImageView whitePaper;

    public ItemChildWillSchoolAnimViewBinding(View rootView, ImageView background, ImageView foreground, ImageView pinkPaper, ImageView whitePaper) {
        this.rootView = rootView;
        this.pinkPaper = pinkPaper;
        this.whitePaper = whitePaper;
    }

    @Override
    public View a() {
        return this.rootView;
    }

    /**
     * Requires background, foreground, pinkPaper and whitePaper, in that order. The
     * NullPointerException names the first missing one, so a missing foreground leaves id as id2
     * even if the paper views are also absent.
     */
    public static ItemChildWillSchoolAnimViewBinding bind(View rootView) {
        int id = ResourceIds.background;
        ImageView background = (ImageView) o_2.g(rootView, id);
        if (background != null) {
            int id2 = ResourceIds.foreground;
            ImageView foreground = (ImageView) o_2.g(rootView, id2);
            if (foreground != null) {
                int id3 = ResourceIds.pinkPaper;
                ImageView pinkPaper = (ImageView) o_2.g(rootView, id3);
                if (pinkPaper != null) {
                    int id4 = ResourceIds.whitePaper;
                    ImageView whitePaper = (ImageView) o_2.g(rootView, id4);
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
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
