package com.tellenex.core.databinding;

import views.ViewFinder;

import res.Ids;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellenex.core.view.custom.gifts.AnimatedGiftBox;

import binding.RootViewBinding;

/**
 * Binds the gifts toolbar. The child views are only checked for presence; just the root is kept,
 * so callers reach the children through getRoot().
 */
public final class ItemToolbarGiftsBinding implements RootViewBinding {
    public final View rootView;

    public ItemToolbarGiftsBinding(View view) {
        this.rootView = view;
    }

    @NonNull
    public static ItemToolbarGiftsBinding bind(@NonNull View view) {
        // id always holds the last ID looked up, so the exception below names the first child not
        // found.
        int id = Ids.box;
        if (((AnimatedGiftBox) ViewFinder.findChildViewById(view, id)) != null) {
            id = Ids.btn_back;
            if (((ImageView) ViewFinder.findChildViewById(view, id)) != null) {
                id = Ids.toolbarTitle;
                if (((TextView) ViewFinder.findChildViewById(view, id)) != null) {
                    return new ItemToolbarGiftsBinding(view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
