package com.tellenex.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import jt.ViewBindingFinder;

import lh.ViewIds;

import u5.ViewBinding;

/**
 * There are no inflate methods, so bind takes an existing view. That view is kept as a plain View
 * with no cast.
 */
public final class CommentsActionViewBinding implements ViewBinding {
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

    /**
     * Required in this order: answerAuthorName, buttonCancel, title. The exception names the first
     * one missing.
     */
    public static CommentsActionViewBinding bind(View view) {
        int id = ViewIds.answerAuthorName;
        AppCompatTextView answerAuthorNameView = (AppCompatTextView) ViewBindingFinder.findChildViewById(view, id);
        if (answerAuthorNameView != null) {
            id = ViewIds.buttonCancel;
            // buttonCancel must be an AppCompatButton. A different view type under this id fails
            // the cast.
            AppCompatButton cancelButton = (AppCompatButton) ViewBindingFinder.findChildViewById(view, id);
            if (cancelButton != null) {
                id = ViewIds.title;
                AppCompatTextView titleView = (AppCompatTextView) ViewBindingFinder.findChildViewById(view, id);
                if (titleView != null) {
                    return new CommentsActionViewBinding(view, answerAuthorNameView, cancelButton, titleView);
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
