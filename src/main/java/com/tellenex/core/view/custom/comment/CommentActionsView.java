/*
 * Inflates the comment action layout into this LinearLayout and gathers its author-name text,
 * cancel button and title text into one CommentsActionViewBinding, which callers reach through
 * getBinding(). All lookups happen in the constructor, so a view that finishes construction holds
 * a complete binding.
 */
package com.tellenex.core.view.custom.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.tellenex.numerology2.R;

import com.tellenex.core.databinding.CommentsActionViewBinding;
import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBindings;

public final class CommentActionsView extends LinearLayout {

    public final CommentsActionViewBinding binding;

    public CommentActionsView(Context context) {
        this(context, null);
    }

    public CommentActionsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.comments_action_view, this);
        // i always holds the ID of the view currently being looked up, so when a lookup returns
        // null the error below names exactly that resource.
        int i = R.id.answerAuthorName;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.answerAuthorName);
        if (appCompatTextView != null) {
            i = R.id.buttonCancel;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(this, R.id.buttonCancel);
            if (appCompatButton != null) {
                i = R.id.title;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.title);
                if (appCompatTextView2 != null) {
                    this.binding = new CommentsActionViewBinding(this, appCompatTextView, appCompatButton, appCompatTextView2);
                    return;
                }
            }
        }
        // Reached only when a required child is missing. throw null ends the constructor abruptly
        // in every case, which Java requires because the final binding field is never assigned on
        // this path.
        ErrorReporter.throwNullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
        throw null;
    }

    public final CommentsActionViewBinding getBinding() {
        return this.binding;
    }
}
