/*
 * Binds an expert-list row from a view the caller has already inflated; no inflate method is
 * offered. bind looks up seven children by id in a fixed order. It keeps six of them, plus the
 * passed root, as final fields, and throws naming the first id it cannot find. getRoot returns
 * that same root view.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;

public final class VhExpertPickingBinding implements ViewBinding {
    public final View rootView;
    public final SimpleDraweeView avatar;
    public final AppCompatTextView experience;
    public final AppCompatTextView name;
    public final TextView onlineMarker;
    public final AppCompatTextView rating;
    public final TextView startChatButton;

    public VhExpertPickingBinding(View rootView, SimpleDraweeView avatar, AppCompatTextView experience, AppCompatTextView name, TextView onlineMarker, AppCompatTextView rating, TextView startChatButton) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.experience = experience;
        this.name = name;
        this.onlineMarker = onlineMarker;
        this.rating = rating;
        this.startChatButton = startChatButton;
    }

    @NonNull
    public static VhExpertPickingBinding bind(@NonNull View view) {
        // id always holds the id of the lookup being tried. If the name resolves but the online
        // marker does not, id ends as expert_item_online_marker, and rating, start-chat button and
        // verified mark are never searched for.
        int id = R.id.expert_item_avatar;
        SimpleDraweeView avatar = (SimpleDraweeView) ViewBindings.findChildViewById(view, id);
        if (avatar != null) {
            id = R.id.expert_item_experience;
            AppCompatTextView experience = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (experience != null) {
                id = R.id.expert_item_name;
                AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (name != null) {
                    id = R.id.expert_item_online_marker;
                    // onlineMarker and startChatButton are only required to be TextView, while the
                    // other texts must be AppCompatTextView. A mismatch fails the cast with
                    // ClassCastException.
                    TextView onlineMarker = (TextView) ViewBindings.findChildViewById(view, id);
                    if (onlineMarker != null) {
                        id = R.id.expert_item_rating;
                        AppCompatTextView rating = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (rating != null) {
                            id = R.id.expert_item_start_chat_button;
                            TextView startChatButton = (TextView) ViewBindings.findChildViewById(view, id);
                            if (startChatButton != null) {
                                id = R.id.expert_item_verified_mark;
                                // The verified mark must exist for binding to succeed, but it is
                                // not kept as a field, so nothing here can reach it afterwards.
                                if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                    // The root is not cast, so any container class works as long
                                    // as all seven children resolve.
                                    return new VhExpertPickingBinding(view, avatar, experience, name, onlineMarker, rating, startChatButton);
                                }
                            }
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
