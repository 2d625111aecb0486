/*
 * Gives typed access to the alert_new_message layout: its root ConstraintLayout plus the avatar,
 * name and text children. inflate builds the view tree and passes it to bind, which looks up each
 * child by ID in a fixed order and throws if any is absent. getRoot hands the root back for
 * display.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class AlertNewMessageBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final SimpleDraweeView newMessageAvatar;

    public final TextView newMessageName;

    public final TextView newMessageText;

    public AlertNewMessageBinding(ConstraintLayout rootView, SimpleDraweeView newMessageAvatar, TextView newMessageName, TextView newMessageText) {
        this.rootView = rootView;
        this.newMessageAvatar = newMessageAvatar;
        this.newMessageName = newMessageName;
        this.newMessageText = newMessageText;
    }

    public static AlertNewMessageBinding bind(View view) {
        // Casts before any child lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when all children exist.
        ConstraintLayout layout = (ConstraintLayout) view;
        // id is reassigned before each lookup so that, when one returns null, the exception below
        // names that first missing child.
        int id = R.id.new_message_avatar;
        SimpleDraweeView newMessageAvatar = (SimpleDraweeView) ViewBindings.findChildViewById(view, id);
        if (newMessageAvatar != null) {
            id = R.id.new_message_name;
            TextView newMessageName = (TextView) ViewBindings.findChildViewById(view, id);
            if (newMessageName != null) {
                id = R.id.new_message_text;
                TextView newMessageText = (TextView) ViewBindings.findChildViewById(view, id);
                if (newMessageText != null) {
                    return new AlertNewMessageBinding(layout, newMessageAvatar, newMessageName, newMessageText);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AlertNewMessageBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the view is built without a parent and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static AlertNewMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false and then adds the view itself only when z is true; with
        // z true, viewGroup must be non-null or addView throws.
        View view = layoutInflater.inflate(R.layout.alert_new_message, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
