package com.tellenex.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.DropDownMenuView;

import jt.ViewBindingFinder;

import lh.ViewIds;

import u5.ViewBinding;

/**
 * There are no inflate methods, so bind needs a view that already holds these children. The root
 * is kept as a plain View and never cast.
 */
public final class ArticleCommentsLayoutBinding implements ViewBinding {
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

    /**
     * Seven children are required in this order. id is set before each lookup, so the exception
     * reports the first missing one even when later ones are also absent.
     */
    public static ArticleCommentsLayoutBinding bind(View view) {
        int id = ViewIds.articleCommentRV;
        EpoxyRecyclerView articleCommentRecycler = (EpoxyRecyclerView) ViewBindingFinder.findChildViewById(view, id);
        if (articleCommentRecycler != null) {
            id = ViewIds.commentsTitle;
            AppCompatTextView commentsTitleView = (AppCompatTextView) ViewBindingFinder.findChildViewById(view, id);
            if (commentsTitleView != null) {
                id = ViewIds.commentsWithTitleLayout;
                LinearLayout commentsWithTitleLayout = (LinearLayout) ViewBindingFinder.findChildViewById(view, id);
                if (commentsWithTitleLayout != null) {
                    id = ViewIds.dropDownIcon;
                    AppCompatImageView dropDownIconView = (AppCompatImageView) ViewBindingFinder.findChildViewById(view, id);
                    if (dropDownIconView != null) {
                        id = ViewIds.dropDownMenu;
                        // dropDownMenu must be a DropDownMenuView. Any other view type under this
                        // id fails the cast.
                        DropDownMenuView dropDownMenuView = (DropDownMenuView) ViewBindingFinder.findChildViewById(view, id);
                        if (dropDownMenuView != null) {
                            id = ViewIds.dropDownTitle;
                            // dropDownTitle must exist and is passed to
                            // ItemArticleCommentSortingBinding.bind. Neither the view nor that
                            // result is kept in a field.
                            View dropDownTitle = ViewBindingFinder.findChildViewById(view, id);
                            if (dropDownTitle != null) {
                                ItemArticleCommentSortingBinding.bind(dropDownTitle);
                                id = ViewIds.progressBarComments;
                                ProgressBar progressBarComments = (ProgressBar) ViewBindingFinder.findChildViewById(view, id);
                                if (progressBarComments != null) {
                                    return new ArticleCommentsLayoutBinding(view, articleCommentRecycler, commentsTitleView, commentsWithTitleLayout, dropDownIconView, dropDownMenuView, progressBarComments);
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
        return rootView;
    }
}
