/*
 * Checks that a given view holds the toolbar profile's gift box, back button, coins count, title
 * and user level views, then wraps that view as the root. The checks only test presence, and the
 * binding keeps just the root.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellenex.core.view.custom.UserLevelView;
import com.tellenex.core.view.custom.billing.CoinsPriceView;
import com.tellenex.core.view.custom.gifts.AnimatedGiftBox;

import androidx.viewbinding.ViewBinding;

public final class ItemToolbarProfileBinding implements ViewBinding {
    public final View rootView;

    public ItemToolbarProfileBinding(View view) {
        this.rootView = view;
    }

    @NonNull
    public static ItemToolbarProfileBinding bind(@NonNull View view) {
        // id always holds the id last tried, so a failed lookup throws with that view's full
        // resource name, for example the coins count view when the first two were found.
        int id = R.id.toolbar_profile_box;
        if (((AnimatedGiftBox) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.toolbar_profile_btn_back;
            if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.toolbar_profile_coins_count;
                // A view found under an id but of another class fails the cast with
                // ClassCastException before the null check is reached.
                if (((CoinsPriceView) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.toolbar_profile_toolbarTitle;
                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.toolbar_profile_user_level;
                        if (((UserLevelView) ViewBindings.findChildViewById(view, id)) != null) {
                            return new ItemToolbarProfileBinding(view);
                        }
                    }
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
