/*
 * Binds an already inflated view tree after verifying that nine child views exist beneath the
 * given root: article image, time and title; author avatar and name; `contentGroup`, `likesTV`,
 * `progressBar` and `textTV`. None of them are kept, so the binding wraps the root alone and
 * callers find children themselves. The first ID not found is named in a thrown
 * `NullPointerException`. There is no inflate method and no cast, so the root may be any `View`.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class VhLoadingBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public VhLoadingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If `articleTime` and `likesTV` are both missing, only
    // `articleTime` is reported.
    missingId: {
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

      id = R.id.contentGroup;
      // `contentGroup` is a `ConstraintLayout` `Group` helper, not a parent of the views it
      // affects, yet `bind` still requires it by ID.
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.likesTV;
      AppCompatTextView likesTV = ViewBindings.findChildViewById(rootView, id);
      if (likesTV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textTV;
      AppCompatTextView textTV = ViewBindings.findChildViewById(rootView, id);
      if (textTV == null) {
        break missingId;
      }

      // Only the root is stored, so the nine successful lookups serve purely as a presence check.
      return new VhLoadingBinding(rootView);
    }
    // The numeric ID held in `id` is turned into its full resource name so the exception message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
