/*
 * Binds a single incoming chat message: a ConstraintLayout root holding an avatar
 * SimpleDraweeView, the message TextView and a LinearLayout container. inflate creates
 * R.layout.item_chat_message and calls bind. bind checks the avatar, text and container ids in
 * that order and throws naming the first one missing.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChatMessageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final SimpleDraweeView avatar;

  public final TextView messageText;

  public ItemChatMessageBinding(ConstraintLayout rootView,
      SimpleDraweeView avatar, TextView messageText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.messageText = messageText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemChatMessageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The container has to be present for bind to succeed but is not stored, so the binding
      // exposes only two children.
      id = R.id.messageTextContainer;
      LinearLayout messageTextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageTextContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException after all three
      // lookups pass.
      return new ItemChatMessageBinding((ConstraintLayout) rootView, avatar, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemChatMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent throws NullPointerException at addView,
   * because the inflater call itself never attaches the root.
   */
  public static ItemChatMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
