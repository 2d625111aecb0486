package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.o_2;

import res.ResourceIds;

import v2.a_2;

/**
 * Wraps an already inflated root without casting it.
 */
public final class ItemDreamJobAnimViewBinding implements a_2 {

    public final View rootView;
    public final ImageView heart;

    public ItemDreamJobAnimViewBinding(View rootView, ImageView heart, ImageView jobCase) {
        this.rootView = rootView;
        this.heart = heart;
    }

    @Override
    public View a() {
        return this.rootView;
    }

    /**
     * heart and jobCase must both be present. heart is checked first, so a missing heart is
     * reported even if jobCase is also absent.
     */
    public static ItemDreamJobAnimViewBinding bind(View rootView) {
        int id = ResourceIds.heart;
        ImageView heart = (ImageView) o_2.g(rootView, id);
        if (heart != null) {
            int id2 = ResourceIds.jobCase;
            ImageView jobCase = (ImageView) o_2.g(rootView, id2);
            if (jobCase != null) {
                return new ItemDreamJobAnimViewBinding(rootView, heart, jobCase);
            }
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
