package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.core.view.custom.LimitedRatingBarView;
import com.tellenex.core.view.custom.form.FormEditableFieldView;

import jt.f_2;

import res.LayoutIds;
import res.ViewIds;

import u5.a_2;

/**
 * Keeps only the LinearLayout root. The five children below are verified to exist, but no field
 * exposes them.
 */
public final class ItemChatAskReviewBinding implements a_2 {
  public final LinearLayout rootView;

  public ItemChatAskReviewBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * A missing child throws before the root cast. A root of the wrong type therefore surfaces only
   * when all five children are present.
   */
  public static ItemChatAskReviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.btn_send_review;
      TextView btnSendReview = (TextView) f_2.u(rootView, id);
      if (btnSendReview == null) {
        break missingId;
      }

      id = ViewIds.expertAvatar;
      SimpleDraweeView expertAvatar = (SimpleDraweeView) f_2.u(rootView, id);
      if (expertAvatar == null) {
        break missingId;
      }

      id = ViewIds.ratingBar;
      LimitedRatingBarView ratingBar = (LimitedRatingBarView) f_2.u(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ViewIds.ratingTitle;
      TextView ratingTitle = (TextView) f_2.u(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = ViewIds.review_text;
      FormEditableFieldView reviewText = (FormEditableFieldView) f_2.u(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      return new ItemChatAskReviewBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemChatAskReviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, and the one-argument overload passes
   * exactly that.
   */
  public static ItemChatAskReviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_chat_ask_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
