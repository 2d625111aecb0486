/*
 * Binds an option row made of an icon and a text. bind looks up the icon, then the text, under the
 * passed view. It keeps both together with the uncast root and throws naming the first id it
 * cannot find.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class VhNumiaIdOptionsBinding implements ViewBinding {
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
        // If the icon is missing, the text is never looked up and the message names
        // numia_id_option_item_icon.
        int id = R.id.numia_id_option_item_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.numia_id_option_item_text;
            TextView text = (TextView) ViewBindings.findChildViewById(view, id);
            if (text != null) {
                // The root is not cast, so any container class is accepted as long as both
                // children resolve.
                return new VhNumiaIdOptionsBinding(view, icon, text);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
