/*
 * Binds the article screen layout: an article area, a comments container, a comment input field
 * and an extended toolbar, all found under a NumerologyFragmentContainer root. inflate checks
 * these four children in order. On the first missing one, it reports that child's resource name
 * through ErrorReporter and returns null; otherwise it builds the binding with the root cast in
 * place.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.comment.CommentInputFieldView;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ArticleFragmentBinding implements ViewBinding {
  @NonNull
  public final NumerologyFragmentContainer rootView;

  @NonNull
  public final ConstraintLayout articleLayout;

  @NonNull
  public final LinearLayout commentsLayout;

  /**
   * The comment input view is bound from the nfc_fixed_content ID in this layout.
   */
  @NonNull
  public final CommentInputFieldView nfcFixedContent;

  @NonNull
  public final NumerologyToolbarExtended nfcToolbar;

  /**
   * This binding has no separate fragmentContainer field; the root is reached through rootView or
   * getRoot.
   */
  public ArticleFragmentBinding(@NonNull NumerologyFragmentContainer rootView,
      @NonNull ConstraintLayout articleLayout, @NonNull LinearLayout commentsLayout,
      @NonNull CommentInputFieldView nfcFixedContent,
      @NonNull NumerologyToolbarExtended nfcToolbar) {
    this.rootView = rootView;
    this.articleLayout = articleLayout;
    this.commentsLayout = commentsLayout;
    this.nfcFixedContent = nfcFixedContent;
    this.nfcToolbar = nfcToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static ArticleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.article_fragment, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Lookups run in field order; a break jumps past the return to the report.
    missingId: {
      id = R.id.articleLayout;
      ConstraintLayout articleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleLayout == null) {
        break missingId;
      }

      id = R.id.commentsLayout;
      LinearLayout commentsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentsLayout == null) {
        break missingId;
      }

      id = R.id.nfc_fixed_content;
      CommentInputFieldView nfcFixedContent =
          (CommentInputFieldView) ViewBindings.findChildViewById(rootView, id);
      if (nfcFixedContent == null) {
        break missingId;
      }

      id = R.id.nfc_toolbar;
      NumerologyToolbarExtended nfcToolbar =
          (NumerologyToolbarExtended) ViewBindings.findChildViewById(rootView, id);
      if (nfcToolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a wrongly typed root fails
      // with ClassCastException at this point rather than being reported as a missing view.
      return new ArticleFragmentBinding((NumerologyFragmentContainer) rootView, articleLayout,
          commentsLayout, nfcFixedContent, nfcToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // null signals a missing view; callers must check for it.
    return null;
  }
}
