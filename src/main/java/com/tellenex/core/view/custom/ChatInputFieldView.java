/*
 * Chat message input. It inflates a row holding attach and send buttons, a draft attachment list
 * and the message field, and binds them, failing on the first missing view. Callers read and write
 * the message text, shake the field, register one text-change callback at a time, and show or hide
 * the attachment list according to whether it has items. Text written through the setters also
 * reaches the registered callback, because setText notifies text watchers.
 */
package com.tellenex.core.view.custom;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import unnamed.TextWatcherAdapter;
import androidx.viewbinding.ViewBindings;
import com.tellenex.core.databinding.ItemChatinputFieldBinding;

public final class ChatInputFieldView extends ConstraintLayout {
    public final ItemChatinputFieldBinding binding;
    public TextWatcherAdapter listener;

    public ChatInputFieldView(final Context context, final AttributeSet set) {
        super(context, set);
        LayoutInflater.from(context).inflate(R.layout.item_chatinput_field, this);
        final int id = R.id.btn_attach;
        // A missing child is reported, and throw null then raises a NullPointerException, leaving
        // binding unassigned.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(this, R.id.btn_attach);
        if (imageView != null) {
            final int id2 = R.id.btn_send;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(this, R.id.btn_send);
            if (imageView2 != null) {
                final int id3 = R.id.draftAttaches;
                EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(this, R.id.draftAttaches);
                if (epoxyRecyclerView != null) {
                    final int id4 = R.id.messageET;
                    EditText editText = (EditText) ViewBindings.findChildViewById(this, R.id.messageET);
                    if (editText != null) {
                        this.binding = new ItemChatinputFieldBinding(this, imageView, imageView2, epoxyRecyclerView, editText);
                    } else {
                        ErrorReporter.report("Missing required view with ID: ".concat(this.getResources().getResourceName(id4)));
                        throw null;
                    }
                } else {
                    ErrorReporter.report("Missing required view with ID: ".concat(this.getResources().getResourceName(id3)));
                    throw null;
                }
            } else {
                ErrorReporter.report("Missing required view with ID: ".concat(this.getResources().getResourceName(id2)));
                throw null;
            }
        } else {
            ErrorReporter.report("Missing required view with ID: ".concat(this.getResources().getResourceName(id)));
            throw null;
        }
    }

    public final ItemChatinputFieldBinding getBinding() {
        return this.binding;
    }

    public final CharSequence getMessageText() {
        // Returns the field's Editable itself, so it changes with later typing; call toString to
        // keep a snapshot.
        final Editable text = this.binding.messageEt.getText();
        return text;
    }

    /**
     * Repeat count 5 with REVERSE mode plays six 60 ms runs, 360 ms in all, alternating
     * direction each time.
     */
    public final void shakeInput() {
        final EditText messageInput = this.binding.messageEt;
        // The repeat count, repeat mode and 60 ms duration set next replace whatever the animation
        // resource specified for this run.
        final Animation loadAnimation = AnimationUtils.loadAnimation(this.getContext(), R.anim.shake_horizontally);
        loadAnimation.setRepeatCount(5);
        loadAnimation.setRepeatMode(Animation.REVERSE);
        loadAnimation.setDuration(60L);
        messageInput.startAnimation(loadAnimation);
    }

    /**
     * setText notifies text watchers, so the callback from setOnMessageChanged also runs for text
     * written here.
     */
    public final void setMessageText(final CharSequence text) {
        this.binding.messageEt.setText(text);
    }

    /** The expert chat's watcher of the typed text (set by setOnMessageChanged; null before). */
    public android.text.TextWatcher textWatcher;

    /**
     * Returns the same binding as getBinding.
     */
    public final ItemChatinputFieldBinding getInputBinding() {
        return this.binding;
    }

    /**
     * Has the same effect as setMessageText, including running the registered callback.
     */
    public final void setMessage(final CharSequence text) {
        this.binding.messageEt.setText(text);
    }

    /** [onChanged] gets the text after every change. */
    public final void setOnMessageChanged(final kotlin.jvm.functions.Function1<? super CharSequence, kotlin.Unit> onChanged) {
        // The previous watcher is removed first, so only the latest callback runs and repeated
        // calls do not stack watchers on the field.
        if (this.textWatcher != null) {
            this.binding.messageEt.removeTextChangedListener(this.textWatcher);
        }
        this.textWatcher = new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged reports. The callback receives the live Editable, not a
                // copy.
                onChanged.invoke(s);
            }
        };
        this.binding.messageEt.addTextChangedListener(this.textWatcher);
    }

    /** The files picked for the message: the draft list shows while there are any. */
    public final void setAttachments(final java.util.List<?> attachments) {
        // A null list counts as empty. GONE removes the list from the layout, and the list's items
        // are not set here.
        this.binding.draftAttaches.setVisibility(attachments == null || attachments.isEmpty() ? GONE : VISIBLE);
    }
}
