/*
 * Binds the comment action bar: an answer-author name, a cancel button and a title under any root
 * view. bind takes a view that is already inflated, requires the three children in that order, and
 * throws naming the first one missing. The view is stored uncast as the root.
 */
package com.tellenex.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class CommentsActionViewBinding implements ViewBinding {
    /**
     * Declared as plain View, so no root cast is done and any container type is accepted.
     */
    public final View rootView;

    public final AppCompatTextView answerAuthorNameView;

    public final AppCompatButton cancelButton;

    public final AppCompatTextView titleView;

    public CommentsActionViewBinding(View rootView, AppCompatTextView answerAuthorNameView, AppCompatButton cancelButton, AppCompatTextView titleView) {
        this.rootView = rootView;
        this.answerAuthorNameView = answerAuthorNameView;
        this.cancelButton = cancelButton;
        this.titleView = titleView;
    }

    public static CommentsActionViewBinding bind(View view) {
        // id tracks the lookup in progress, so a failure reports the first of author name, cancel
        // button or title that is absent.
        int id = R.id.answerAuthorName;
        AppCompatTextView answerAuthorNameView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (answerAuthorNameView != null) {
            id = R.id.buttonCancel;
            // Expected to be an AppCompatButton; a plain Button under this ID would throw
            // ClassCastException rather than fail the null check.
            AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (cancelButton != null) {
                id = R.id.title;
                AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (titleView != null) {
                    // All three children are confirmed before construction, so every field of a
                    // returned binding is non-null.
                    return new CommentsActionViewBinding(view, answerAuthorNameView, cancelButton, titleView);
                }
            }
        }
        // Thrown only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
