/*
 * Binds the sender's own chat album item: an ImageAlbumLayout, the message text, a sending-status
 * ImageView and the user's avatar, under a plain View root. bind checks five ids in order and
 * returns a binding holding four of them. Otherwise it throws with the name of the first id not
 * found.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.core.view.custom.imagealbum.ImageAlbumLayout;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChatAlbumOwnBinding implements ViewBinding {
  public final View rootView;

  public final ImageAlbumLayout imagesAlbum;

  public final TextView messageText;

  public final ImageView sendingStatus;

  public final SimpleDraweeView userAvatar;

  public ItemChatAlbumOwnBinding(View rootView,
      ImageAlbumLayout imagesAlbum, TextView messageText,
      ImageView sendingStatus, SimpleDraweeView userAvatar) {
    this.rootView = rootView;
    this.imagesAlbum = imagesAlbum;
    this.messageText = messageText;
    this.sendingStatus = sendingStatus;
    this.userAvatar = userAvatar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemChatAlbumOwnBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imagesAlbum;
      ImageAlbumLayout imagesAlbum = (ImageAlbumLayout) ViewBindings.findChildViewById(rootView, id);
      if (imagesAlbum == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The text container is required here, as in the incoming album item, yet it is dropped
      // after this check instead of being stored.
      id = R.id.messageTextContainer;
      LinearLayout messageTextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageTextContainer == null) {
        break missingId;
      }

      id = R.id.sendingStatus;
      ImageView sendingStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendingStatus == null) {
        break missingId;
      }

      // userAvatar is checked last, so a layout missing both sendingStatus and userAvatar reports
      // sendingStatus.
      id = R.id.userAvatar;
      SimpleDraweeView userAvatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      return new ItemChatAlbumOwnBinding(rootView, imagesAlbum, messageText, sendingStatus,
          userAvatar);
    }
    // id keeps the value of the last assignment made before the break. For example, a missing
    // messageText yields a message naming messageText, and the three later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
