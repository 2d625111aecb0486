/*
 * Inflates or wraps a layout whose root is a single ImageView, and exposes that view as the
 * binding's root. The inflate overloads pass the inflated view to bind.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ViewTarotCardFrontSideBinding implements ViewBinding {
    public final ImageView rootView;

    public ViewTarotCardFrontSideBinding(ImageView imageView) {
        this.rootView = imageView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ViewTarotCardFrontSideBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the view to viewGroup only when z is true. In that
     * case viewGroup must not be null.
     */
    public static ViewTarotCardFrontSideBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_tarot_card_front_side, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Casts the root to ImageView, so a root of another type fails with a ClassCastException.
     */
    public static ViewTarotCardFrontSideBinding bind(View view) {
        if (view != null) {
            return new ViewTarotCardFrontSideBinding((ImageView) view);
        }
        throw new NullPointerException("rootView");
    }
}
