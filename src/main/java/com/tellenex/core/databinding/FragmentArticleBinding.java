/*
 * Binds the fragment_article screen, whose root is a NumerologyFragmentContainer holding an
 * article ConstraintLayout, a comments LinearLayout, a comment input field and an extended
 * toolbar. inflate builds the tree from R.layout.fragment_article and delegates to bind. bind
 * resolves the four children in a fixed order and constructs the binding only once all of them are
 * present. The first missing id is turned into its resource name and thrown as a
 * NullPointerException, so callers get either a binding with every field filled or no binding at
 * all.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellenex.core.view.custom.comment.CommentInputFieldView;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class FragmentArticleBinding implements ViewBinding {
  @NonNull
  public final NumerologyFragmentContainer rootView;

  @NonNull
  public final ConstraintLayout articleLayout;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final CommentInputFieldView nfcFixedContent;

  @NonNull
  public final NumerologyToolbarExtended nfcToolbar;

  public FragmentArticleBinding(@NonNull NumerologyFragmentContainer rootView,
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

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from a container. Use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the root itself.
    // The root is then added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.articleLayout;
      ConstraintLayout articleLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleLayout == null) {
        break missingId;
      }

      id = R.id.commentsLayout;
      LinearLayout commentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsLayout == null) {
        break missingId;
      }

      id = R.id.nfc_fixed_content;
      CommentInputFieldView nfcFixedContent = ViewBindings.findChildViewById(rootView, id);
      if (nfcFixedContent == null) {
        break missingId;
      }

      id = R.id.nfc_toolbar;
      NumerologyToolbarExtended nfcToolbar = ViewBindings.findChildViewById(rootView, id);
      if (nfcToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NumerologyFragmentContainer; any other type
      // throws ClassCastException.
      return new FragmentArticleBinding((NumerologyFragmentContainer) rootView, articleLayout,
          commentsLayout, nfcFixedContent, nfcToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
