/*
 * Binds a comment row view tree. The caller passes an existing root to bind, and the binding
 * exposes ten of its children, from the answer button and author avatar to the line views, the
 * options icon and the sub-comment Group. bind looks up twelve ids in a fixed order, stops at the
 * first one missing and throws a NullPointerException that names it by resource name. The inset1
 * and ivArrow lookups take part in this check but do not reach the constructor. Once built, every
 * public field is final and non-null, so callers can read them without checks.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ItemArticleCommentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView answerButton;

  @NonNull
  public final SimpleDraweeView commentAuthorAvatar;

  @NonNull
  public final AppCompatTextView commentAuthorName;

  @NonNull
  public final AppCompatTextView commentText;

  @NonNull
  public final AppCompatTextView commentTime;

  /**
   * Filled from the view with id likesTV; the field name differs from the id only in case.
   */
  @NonNull
  public final AppCompatTextView likesTv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView options;

  /**
   * A ConstraintLayout Group is a helper whose visibility setting applies to all the views it
   * references.
   */
  @NonNull
  public final Group subCommentGroup;

  public ItemArticleCommentBinding(@NonNull View rootView,
      @NonNull AppCompatTextView answerButton, @NonNull SimpleDraweeView commentAuthorAvatar,
      @NonNull AppCompatTextView commentAuthorName, @NonNull AppCompatTextView commentText,
      @NonNull AppCompatTextView commentTime, @NonNull AppCompatTextView likesTv,
      @NonNull View line1, @NonNull View line2, @NonNull ImageView options,
      @NonNull Group subCommentGroup) {
    this.rootView = rootView;
    this.answerButton = answerButton;
    this.commentAuthorAvatar = commentAuthorAvatar;
    this.commentAuthorName = commentAuthorName;
    this.commentText = commentText;
    this.commentTime = commentTime;
    this.likesTv = likesTv;
    this.line1 = line1;
    this.line2 = line2;
    this.options = options;
    this.subCommentGroup = subCommentGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleCommentBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the error names the missing view.
    int id;
    // If several views are missing, only the first in this order is reported. For example, with
    // ivArrow and options both absent, the message names ivArrow.
    missingId: {
      id = R.id.answerButton;
      AppCompatTextView answerButton = ViewBindings.findChildViewById(rootView, id);
      if (answerButton == null) {
        break missingId;
      }

      id = R.id.commentAuthorAvatar;
      SimpleDraweeView commentAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.commentAuthorName;
      AppCompatTextView commentAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthorName == null) {
        break missingId;
      }

      id = R.id.commentText;
      AppCompatTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.commentTime;
      AppCompatTextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.inset1;
      Space inset = ViewBindings.findChildViewById(rootView, id);
      if (inset == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.likesTV;
      AppCompatTextView likesTV = ViewBindings.findChildViewById(rootView, id);
      if (likesTV == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.options;
      ImageView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.subCommentGroup;
      Group subCommentGroup = ViewBindings.findChildViewById(rootView, id);
      if (subCommentGroup == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several parameters share the
      // AppCompatTextView type, so swapping two of them would still compile.
      return new ItemArticleCommentBinding(rootView, answerButton, commentAuthorAvatar,
          commentAuthorName, commentText, commentTime, likesTV, line1, line2, options,
          subCommentGroup);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
