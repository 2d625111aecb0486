/*
 * Binds the item_own_chat_message layout: a ConstraintLayout holding the message text, its
 * LinearLayout container, a sending-status image and a Fresco SimpleDraweeView avatar. inflate
 * builds the tree and bind resolves all four children, storing them in public fields so the caller
 * can fill them per message. getRoot returns the root for placement in a list.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemOwnChatMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout messageTextContainer;

  @NonNull
  public final ImageView sendingStatus;

  /**
   * A Fresco drawee view, so images are set on it through Fresco controllers or URIs rather than
   * plain bitmaps.
   */
  @NonNull
  public final SimpleDraweeView userAvatar;

  public ItemOwnChatMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageText, @NonNull LinearLayout messageTextContainer,
      @NonNull ImageView sendingStatus, @NonNull SimpleDraweeView userAvatar) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.messageTextContainer = messageTextContainer;
    this.sendingStatus = sendingStatus;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching gives the root layout params suited to that
    // parent, which matters for list containers.
    View root = inflater.inflate(R.layout.item_own_chat_message, parent, false);
    // Callers must pass a non-null parent when asking for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnChatMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each of the four lookups records its ID before searching, so the first missing one decides
    // the message. For example, a layout without sendingStatus fails with id set to
    // R.id.sendingStatus, even if userAvatar is missing too.
    missingId: {
      id = R.id.messageText;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messageTextContainer;
      // A view under this ID that is not a LinearLayout causes a ClassCastException here rather
      // than a missing-view error.
      LinearLayout messageTextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageTextContainer == null) {
        break missingId;
      }

      id = R.id.sendingStatus;
      ImageView sendingStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendingStatus == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      SimpleDraweeView userAvatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind fails on a root of any other type.
      return new ItemOwnChatMessageBinding((ConstraintLayout) rootView, messageText,
          messageTextContainer, sendingStatus, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
