/*
 * Inflates or wraps a layout whose root is itself a TarotCardBackSideView. Both fields refer to
 * that one root view. The inflate overloads build the view tree and pass it to bind, which casts
 * the root.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellenex.core.view.custom.tarot.TarotCardBackSideView;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ViewTarotCardBackSideBinding implements ViewBinding {
    public final TarotCardBackSideView backSide;
    public final TarotCardBackSideView rootView;

    public ViewTarotCardBackSideBinding(TarotCardBackSideView tarotCardBackSideView, TarotCardBackSideView tarotCardBackSideView2) {
        this.rootView = tarotCardBackSideView;
        this.backSide = tarotCardBackSideView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the view is inflated without parent layout params and is
     * not attached anywhere.
     */
    public static ViewTarotCardBackSideBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is always inflated with attachToRoot false and then added by hand when z is true.
     * When z is true, viewGroup must be non-null, or addView throws.
     */
    public static ViewTarotCardBackSideBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_tarot_card_back_side, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The root is cast to TarotCardBackSideView, so a root of any other type fails with a
     * ClassCastException. The same object is passed as both the root and backSide.
     */
    public static ViewTarotCardBackSideBinding bind(View view) {
        if (view != null) {
            TarotCardBackSideView tarotCardBackSideView = (TarotCardBackSideView) view;
            return new ViewTarotCardBackSideBinding(tarotCardBackSideView, tarotCardBackSideView);
        }
        throw new NullPointerException("rootView");
    }
}
