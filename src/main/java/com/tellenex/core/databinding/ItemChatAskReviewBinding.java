/*
 * Checks that a review-request chat item, rooted at a LinearLayout, contains its send button,
 * expert avatar, rating bar, rating title and review text field, then wraps only the root. The
 * binding has no field other than rootView, so it verifies the layout's structure without giving
 * typed access to any child. inflate creates R.layout.item_chat_ask_review and feeds the new root
 * to bind.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.core.view.custom.LimitedRatingBarView;
import com.tellenex.core.view.custom.form.FormEditableFieldView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChatAskReviewBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ItemChatAskReviewBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemChatAskReviewBinding bind(View rootView) {
    int id;
    missingId: {
      // btn_send_review is first in the chain, so it is the one named when several required views
      // are absent.
      id = R.id.btn_send_review;
      TextView btnSendReview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSendReview == null) {
        break missingId;
      }

      id = R.id.expertAvatar;
      SimpleDraweeView expertAvatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (expertAvatar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      LimitedRatingBarView ratingBar = (LimitedRatingBarView) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingTitle;
      TextView ratingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.review_text;
      FormEditableFieldView reviewText = (FormEditableFieldView) ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      // The five views found are discarded. The only further effect of success is the LinearLayout
      // cast, which throws ClassCastException for any other root type.
      return new ItemChatAskReviewBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemChatAskReviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater so the root gets parent-based layout params while
   * attachToRoot stays false. The separate addView happens only when attachToParent is true, which
   * therefore needs a non-null parent.
   */
  public static ItemChatAskReviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_ask_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
