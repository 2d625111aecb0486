/*
 * Binds the item_chat_message_with_action layout and exposes its avatar, inner chat container,
 * call-to-action text and message text as final fields. Inflation goes through bind, which looks
 * up each id under the root in a fixed order and throws on the first one that is absent. The
 * guideline right is required but is not exposed.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ItemChatMessageWithActionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final SimpleDraweeView avatar;

  public final ConstraintLayout chatContainer;

  public final AppCompatTextView ctaText;

  public final TextView messageText;

  /**
   * Fields are only assigned here, so a binding built directly holds whatever views the caller
   * passes, with no presence check.
   */
  public ItemChatMessageWithActionBinding(ConstraintLayout rootView, SimpleDraweeView avatar,
      ConstraintLayout chatContainer, AppCompatTextView ctaText, TextView messageText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.chatContainer = chatContainer;
    this.ctaText = ctaText;
    this.messageText = messageText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemChatMessageWithActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatMessageWithActionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind casts. A given parent only
    // lends layout params until the optional addView below.
    View root = inflater.inflate(R.layout.item_chat_message_with_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChatMessageWithActionBinding bind(View rootView) {
    // Each required view is checked in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.chat_container;
      ConstraintLayout chatContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.cta_text;
      AppCompatTextView ctaText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctaText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.right;
      Guideline right = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      return new ItemChatMessageWithActionBinding((ConstraintLayout) rootView, avatar, chatContainer,
          ctaText, messageText);
    }
    // id still holds the lookup that failed. If cta_text is absent, avatar and chat_container have
    // already passed, so id is R.id.cta_text and the message ends with its full resource name,
    // such as <package>:id/cta_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
