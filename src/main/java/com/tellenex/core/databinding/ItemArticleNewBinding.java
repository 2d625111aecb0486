/*
 * Checks that an article item view tree holds nine expected children and then wraps its root. bind
 * is the only factory here, and the caller passes in an existing root. bind looks up
 * articleCategory through textTV in order and throws a NullPointerException naming the first
 * absent id. Otherwise it returns a binding whose only field is the root.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ItemArticleNewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ItemArticleNewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleNewBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the error names the missing view.
    int id;
    // Each id checked here is also checked by ItemArticleBinding.bind, so a tree that passes that
    // method also passes this one.
    missingId: {
      id = R.id.articleCategory;
      AppCompatTextView articleCategory = ViewBindings.findChildViewById(rootView, id);
      if (articleCategory == null) {
        break missingId;
      }

      id = R.id.articleImage;
      // A child with this id that is not a SimpleDraweeView fails the cast at assignment with
      // ClassCastException rather than with the missing-view error.
      SimpleDraweeView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.articleTitle;
      AppCompatTextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.bottomSpacer;
      Space bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.commentsTV;
      AppCompatTextView commentsTV = ViewBindings.findChildViewById(rootView, id);
      if (commentsTV == null) {
        break missingId;
      }

      id = R.id.likesTV;
      AppCompatTextView likesTV = ViewBindings.findChildViewById(rootView, id);
      if (likesTV == null) {
        break missingId;
      }

      id = R.id.options;
      ImageView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.progressBarItemArticle;
      ProgressBar progressBarItemArticle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarItemArticle == null) {
        break missingId;
      }

      id = R.id.textTV;
      AppCompatTextView textTV = ViewBindings.findChildViewById(rootView, id);
      if (textTV == null) {
        break missingId;
      }

      // No cast is applied to the root, so a View of any type is accepted as long as the nine
      // children are found.
      return new ItemArticleNewBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
