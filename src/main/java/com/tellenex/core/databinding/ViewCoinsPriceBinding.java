package com.tellenex.core.databinding;

import D.s_2;

import resources.ViewIds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import r1.a_2;

/**
 * Stores only coins_count, but bind also requires coins_img.
 */
public final class ViewCoinsPriceBinding implements a_2 {
    public final View rootView;
    public final TextView coinsCount;

    public ViewCoinsPriceBinding(View view, TextView textView) {
        this.rootView = view;
        this.coinsCount = textView;
    }

    @NonNull
    public static ViewCoinsPriceBinding bind(@NonNull View view) {
        int id = ViewIds.coins_count;
        TextView textView = (TextView) s_2.y(view, id);
        if (textView != null) {
            // coins_img is checked only after coins_count was found, and is not kept.
            id = ViewIds.coins_img;
            if (((ImageView) s_2.y(view, id)) != null) {
                return new ViewCoinsPriceBinding(view, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View a() {
        return this.rootView;
    }
}
