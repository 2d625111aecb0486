package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import util.ViewBindingFinder;

import res.ViewIds;

/**
 * Binding for an article item. Only articleBackground is kept; the other twelve child views are
 * checked for presence and then dropped.
 */
public final class ItemArticleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View articleBackground;

  public ItemArticleBinding(@NonNull View rootView, @NonNull View articleBackground) {
    this.rootView = rootView;
    this.articleBackground = articleBackground;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the error names the missing view.
    int id;
    // Every one of the thirteen lookups must succeed. Removing any of these ids from the layout
    // makes bind throw, naming the first missing one in this order.
    missingId: {
      id = ViewIds.articleBackground;
      View articleBackground = ViewBindingFinder.findChildViewById(rootView, id);
      if (articleBackground == null) {
        break missingId;
      }

      // From here on, found views serve only as presence checks and their references are
      // discarded. Callers that need them must look them up again.
      id = ViewIds.articleCategory;
      AppCompatTextView articleCategory = ViewBindingFinder.findChildViewById(rootView, id);
      if (articleCategory == null) {
        break missingId;
      }

      id = ViewIds.articleImage;
      SimpleDraweeView articleImage = ViewBindingFinder.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = ViewIds.articleTime;
      AppCompatTextView articleTime = ViewBindingFinder.findChildViewById(rootView, id);
      if (articleTime == null) {
        break missingId;
      }

      id = ViewIds.articleTitle;
      AppCompatTextView articleTitle = ViewBindingFinder.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = ViewIds.authorAvatar;
      SimpleDraweeView authorAvatar = ViewBindingFinder.findChildViewById(rootView, id);
      if (authorAvatar == null) {
        break missingId;
      }

      id = ViewIds.authorName;
      AppCompatTextView authorName = ViewBindingFinder.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = ViewIds.bottomSpacer;
      Space bottomSpacer = ViewBindingFinder.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = ViewIds.commentsTV;
      AppCompatTextView commentsTV = ViewBindingFinder.findChildViewById(rootView, id);
      if (commentsTV == null) {
        break missingId;
      }

      id = ViewIds.likesTV;
      AppCompatTextView likesTV = ViewBindingFinder.findChildViewById(rootView, id);
      if (likesTV == null) {
        break missingId;
      }

      id = ViewIds.options;
      ImageView options = ViewBindingFinder.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = ViewIds.progressBarItemArticle;
      ProgressBar progressBarItemArticle = ViewBindingFinder.findChildViewById(rootView, id);
      if (progressBarItemArticle == null) {
        break missingId;
      }

      id = ViewIds.textTV;
      AppCompatTextView textTV = ViewBindingFinder.findChildViewById(rootView, id);
      if (textTV == null) {
        break missingId;
      }

      // No cast is made, so the root can be any View type.
      return new ItemArticleBinding(rootView, articleBackground);
    }
    // id still holds the failed lookup, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
