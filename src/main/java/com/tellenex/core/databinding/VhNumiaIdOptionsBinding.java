package com.tellenex.core.databinding;

import D.s_2;

import res.Id;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import r1.a_2;

/**
 * Binds the option row's icon and text. The root is kept as a plain View without a cast.
 */
public final class VhNumiaIdOptionsBinding implements a_2 {
    public final View rootView;
    public final ImageView icon;
    public final TextView text;

    public VhNumiaIdOptionsBinding(View rootView, ImageView icon, TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    @NonNull
    public static VhNumiaIdOptionsBinding bind(@NonNull View view) {
        int id = Id.numia_id_option_item_icon;
        ImageView icon = (ImageView) s_2.y(view, id);
        if (icon != null) {
            id = Id.numia_id_option_item_text;
            TextView text = (TextView) s_2.y(view, id);
            if (text != null) {
                return new VhNumiaIdOptionsBinding(view, icon, text);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View a() {
        return this.rootView;
    }
}
