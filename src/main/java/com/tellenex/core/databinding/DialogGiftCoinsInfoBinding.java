/*
 * Wraps the root of the dialog_gift_coins_info layout behind the ViewBinding interface. inflate
 * builds the view tree and hands it to bind, which checks that four child views are present and
 * keeps only the root.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogGiftCoinsInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public DialogGiftCoinsInfoBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Each lookup runs only if the previous one succeeded, and id is set again before every
     * lookup. The message therefore names the first absent view in the order okay button, icon,
     * subtitle, title. A root that is not a ConstraintLayout fails at the cast instead.
     */
    @NonNull
    public static DialogGiftCoinsInfoBinding bind(@NonNull View view) {
        int id = R.id.gift_info_cmd_okay;
        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.gift_info_icon;
            if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.gift_info_subtitle;
                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.gift_info_title;
                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                        return new DialogGiftCoinsInfoBinding((ConstraintLayout) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With no parent, the root gets no parent layout params and stays detached.
     */
    @NonNull
    public static DialogGiftCoinsInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogGiftCoinsInfoBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_gift_coins_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
