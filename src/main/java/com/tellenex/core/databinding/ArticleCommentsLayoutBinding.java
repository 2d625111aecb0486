/*
 * Binds the article comments section: bind checks seven child IDs in a fixed order and keeps six
 * of the found views, plus the passed root, in public final fields. It takes a view that is
 * already inflated and stores it uncast as the root, so any root type is accepted. The drop-down
 * title child is checked and bound through ItemArticleCommentSortingBinding but not retained.
 * getRoot returns the same view that bind received.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.DropDownMenuView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ArticleCommentsLayoutBinding implements ViewBinding {
    /**
     * Declared as plain View, so bind performs no root cast and accepts any root view type.
     */
    public final View rootView;

    public final EpoxyRecyclerView articleCommentRecycler;

    public final AppCompatTextView commentsTitleView;

    public final LinearLayout commentsWithTitleLayout;

    public final AppCompatImageView dropDownIconView;

    public final DropDownMenuView dropDownMenuView;

    public final ProgressBar progressBarComments;

    public ArticleCommentsLayoutBinding(View rootView, EpoxyRecyclerView articleCommentRecycler, AppCompatTextView commentsTitleView, LinearLayout commentsWithTitleLayout, AppCompatImageView dropDownIconView, DropDownMenuView dropDownMenuView, ProgressBar progressBarComments) {
        this.rootView = rootView;
        this.articleCommentRecycler = articleCommentRecycler;
        this.commentsTitleView = commentsTitleView;
        this.commentsWithTitleLayout = commentsWithTitleLayout;
        this.dropDownIconView = dropDownIconView;
        this.dropDownMenuView = dropDownMenuView;
        this.progressBarComments = progressBarComments;
    }

    public static ArticleCommentsLayoutBinding bind(View view) {
        // Lookups run in the order below and stop at the first null; id then holds that failing ID
        // for the exception message.
        int id = R.id.articleCommentRV;
        EpoxyRecyclerView articleCommentRecycler = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, id);
        if (articleCommentRecycler != null) {
            id = R.id.commentsTitle;
            AppCompatTextView commentsTitleView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (commentsTitleView != null) {
                id = R.id.commentsWithTitleLayout;
                // commentsWithTitleLayout is kept as a field, so this container can be reached
                // directly along with the title and recycler inside the section.
                LinearLayout commentsWithTitleLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (commentsWithTitleLayout != null) {
                    id = R.id.dropDownIcon;
                    AppCompatImageView dropDownIconView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (dropDownIconView != null) {
                        id = R.id.dropDownMenu;
                        DropDownMenuView dropDownMenuView = (DropDownMenuView) ViewBindings.findChildViewById(view, id);
                        if (dropDownMenuView != null) {
                            id = R.id.dropDownTitle;
                            // Fetched as a plain View because it is handed to
                            // ItemArticleCommentSortingBinding.bind instead of being stored.
                            View dropDownTitle = ViewBindings.findChildViewById(view, id);
                            if (dropDownTitle != null) {
                                // The returned binding is discarded; no field of this class refers
                                // to the dropDownTitle view or its children.
                                ItemArticleCommentSortingBinding.bind(dropDownTitle);
                                id = R.id.progressBarComments;
                                // The progress bar is checked last, so a layout missing it
                                // alongside any earlier child reports the earlier one.
                                ProgressBar progressBarComments = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                if (progressBarComments != null) {
                                    return new ArticleCommentsLayoutBinding(view, articleCommentRecycler, commentsTitleView, commentsWithTitleLayout, dropDownIconView, dropDownMenuView, progressBarComments);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown only after a failed lookup; the message carries the resource name of the ID in id
        // at that point.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
