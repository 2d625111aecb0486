/*
 * Validates an article item view tree and exposes its root and its articleBackground view. bind is
 * the only entry point, so the caller supplies a view already inflated elsewhere. It looks up
 * thirteen children, from articleBackground through textTV, and throws a NullPointerException
 * naming the first id that is absent. The root is kept as a plain View, so its type is not checked
 * here.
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

public final class ItemArticleBinding implements ViewBinding {
  /**
   * Typed as View, so bind accepts a root of any type without a cast.
   */
  @NonNull
  public final View rootView;

  /**
   * Typed as plain View to match its lookup, so a widget of any type with this id is accepted.
   */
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
    // The order of the lookups decides which id is reported when several are missing. For example,
    // with both articleTime and likesTV absent, the error names articleTime.
    missingId: {
      id = R.id.articleBackground;
      View articleBackground = ViewBindings.findChildViewById(rootView, id);
      if (articleBackground == null) {
        break missingId;
      }

      id = R.id.articleCategory;
      // Each lookup is assigned to a typed local. A view with this id but of an incompatible type
      // therefore fails with ClassCastException rather than with the missing-view error.
      AppCompatTextView articleCategory = ViewBindings.findChildViewById(rootView, id);
      if (articleCategory == null) {
        break missingId;
      }

      id = R.id.articleImage;
      SimpleDraweeView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.articleTime;
      AppCompatTextView articleTime = ViewBindings.findChildViewById(rootView, id);
      if (articleTime == null) {
        break missingId;
      }

      id = R.id.articleTitle;
      AppCompatTextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.authorAvatar;
      SimpleDraweeView authorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (authorAvatar == null) {
        break missingId;
      }

      id = R.id.authorName;
      AppCompatTextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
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

      // Of the views found, the constructor takes only articleBackground alongside the root.
      return new ItemArticleBinding(rootView, articleBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
