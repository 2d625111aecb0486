package com.tellenex.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.tellenex.core.view.custom.InputFieldView;
import com.tellenex.core.view.custom.comment.CommentActionsView;

import jt.ViewBindingFinder;

import lh.ViewIds;

import u5.ViewBinding;

/**
 * There are no inflate methods, so bind takes an existing view and keeps it as a plain View.
 */
public final class CommentsInputFiledLayoutBinding implements ViewBinding {
    public final View rootView;

    public final CommentActionsView commentActionsView;

    public final InputFieldView inputFieldView;

    public CommentsInputFiledLayoutBinding(View rootView, CommentActionsView commentActionsView, InputFieldView inputFieldView) {
        this.rootView = rootView;
        this.commentActionsView = commentActionsView;
        this.inputFieldView = inputFieldView;
    }

    /**
     * Lookup order is commentActionsView, inputFieldLayout, inputFiled, and the exception names
     * the first one missing.
     */
    public static CommentsInputFiledLayoutBinding bind(View view) {
        int id = ViewIds.commentActionsView;
        CommentActionsView commentActionsView = (CommentActionsView) ViewBindingFinder.findChildViewById(view, id);
        if (commentActionsView != null) {
            id = ViewIds.inputFieldLayout;
            // inputFieldLayout must be present but is not stored. Only commentActionsView and
            // inputFieldView are exposed.
            if (((LinearLayout) ViewBindingFinder.findChildViewById(view, id)) != null) {
                id = ViewIds.inputFiled;
                InputFieldView inputFieldView = (InputFieldView) ViewBindingFinder.findChildViewById(view, id);
                if (inputFieldView != null) {
                    return new CommentsInputFiledLayoutBinding(view, commentActionsView, inputFieldView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
