package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.core.view.custom.imagealbum.ImageAlbumLayout;

import jt.f_2;

import res.ViewIds;

import u5.a_2;

/**
 * Album message binding with sendingStatus and userAvatar fields. userAvatar is checked last here,
 * while ItemChatAlbumBinding checks its avatar first.
 */
public final class ItemChatAlbumOwnBinding implements a_2 {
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
      id = ViewIds.imagesAlbum;
      ImageAlbumLayout imagesAlbum = (ImageAlbumLayout) f_2.u(rootView, id);
      if (imagesAlbum == null) {
        break missingId;
      }

      id = ViewIds.messageText;
      TextView messageText = (TextView) f_2.u(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // messageTextContainer must be present though it has no field. Layouts lacking it fail here
      // even if every stored view exists.
      id = ViewIds.messageTextContainer;
      LinearLayout messageTextContainer = (LinearLayout) f_2.u(rootView, id);
      if (messageTextContainer == null) {
        break missingId;
      }

      id = ViewIds.sendingStatus;
      ImageView sendingStatus = (ImageView) f_2.u(rootView, id);
      if (sendingStatus == null) {
        break missingId;
      }

      id = ViewIds.userAvatar;
      SimpleDraweeView userAvatar = (SimpleDraweeView) f_2.u(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      return new ItemChatAlbumOwnBinding(rootView, imagesAlbum, messageText, sendingStatus,
          userAvatar);
    }
    // The reported id is the first absent one in lookup order; later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
