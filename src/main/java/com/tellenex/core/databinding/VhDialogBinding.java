/*
 * Wraps an inflated dialog-list row so its avatar, title, last-message text and time, and
 * new-messages counter are found once and then read as final fields. bind builds the binding from
 * an already inflated view. It looks the five children up in a fixed order and returns a binding
 * only when every one is found. Otherwise it throws, naming the first id it could not resolve.
 * getRoot returns the view that was passed to bind, unchanged.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.core.view.custom.NewMessagesCounterView;

import androidx.viewbinding.ViewBinding;

public final class VhDialogBinding implements ViewBinding {
    public final View rootView;
    public final SimpleDraweeView avatar;
    public final AppCompatTextView lastMessageText;
    public final AppCompatTextView lastMessageTime;
    public final NewMessagesCounterView newMessagesCounter;
    public final AppCompatTextView title;

    public VhDialogBinding(View rootView, SimpleDraweeView avatar, AppCompatTextView lastMessageText, AppCompatTextView lastMessageTime, NewMessagesCounterView newMessagesCounter, AppCompatTextView title) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.lastMessageText = lastMessageText;
        this.lastMessageTime = lastMessageTime;
        this.newMessagesCounter = newMessagesCounter;
        this.title = title;
    }

    @NonNull
    public static VhDialogBinding bind(@NonNull View view) {
        // id is reassigned before each lookup and left alone on failure, so it names the view that
        // was missing. For example, if the avatar and the last-message text resolve but the time
        // view does not, id ends as dialog_item_last_message_time and the later lookups never run.
        int id = R.id.dialog_item_avatar;
        // Each result is cast to the class the row expects. A child with the right id but another
        // class fails here with ClassCastException, not with the missing-view exception below.
        SimpleDraweeView avatar = (SimpleDraweeView) ViewBindings.findChildViewById(view, id);
        if (avatar != null) {
            id = R.id.dialog_item_last_message_text;
            AppCompatTextView lastMessageText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (lastMessageText != null) {
                id = R.id.dialog_item_last_message_time;
                AppCompatTextView lastMessageTime = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (lastMessageTime != null) {
                    id = R.id.dialog_item_new_messages_count;
                    NewMessagesCounterView newMessagesCounter = (NewMessagesCounterView) ViewBindings.findChildViewById(view, id);
                    if (newMessagesCounter != null) {
                        id = R.id.dialog_item_title;
                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            // The root is stored as the plain View that was passed in, with no
                            // cast, so only the five children constrain the layout.
                            return new VhDialogBinding(view, avatar, lastMessageText, lastMessageTime, newMessagesCounter, title);
                        }
                    }
                }
            }
        }
        // Uses getResourceName, so the message carries the resource name instead of the raw
        // integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
