/*
 * Binds the comment input area: it requires a CommentActionsView, an inputFieldLayout LinearLayout
 * and an InputFieldView, checked in that order. Only the actions view and the input field are
 * kept; the root is stored uncast. bind works on a view that is already inflated, and getRoot
 * returns it.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.tellenex.core.view.custom.InputFieldView;
import com.tellenex.core.view.custom.comment.CommentActionsView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class CommentsInputFiledLayoutBinding implements ViewBinding {
    /**
     * Plain View type, so bind does no root cast.
     */
    public final View rootView;

    public final CommentActionsView commentActionsView;

    public final InputFieldView inputFieldView;

    public CommentsInputFiledLayoutBinding(View rootView, CommentActionsView commentActionsView, InputFieldView inputFieldView) {
        this.rootView = rootView;
        this.commentActionsView = commentActionsView;
        this.inputFieldView = inputFieldView;
    }

    public static CommentsInputFiledLayoutBinding bind(View view) {
        int id = R.id.commentActionsView;
        CommentActionsView commentActionsView = (CommentActionsView) ViewBindings.findChildViewById(view, id);
        if (commentActionsView != null) {
            // The LinearLayout must be present for bind to succeed, but it is not stored; reach it
            // through getRoot() by ID if needed.
            id = R.id.inputFieldLayout;
            if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.inputFiled;
                InputFieldView inputFieldView = (InputFieldView) ViewBindings.findChildViewById(view, id);
                if (inputFieldView != null) {
                    // A returned binding therefore has both fields non-null.
                    return new CommentsInputFiledLayoutBinding(view, commentActionsView, inputFieldView);
                }
            }
        }
        // Names the first ID whose lookup returned null, in the order actions view, layout, input
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
