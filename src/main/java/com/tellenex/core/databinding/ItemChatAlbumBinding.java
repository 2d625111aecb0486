/*
 * Binds an incoming chat album item made of an avatar SimpleDraweeView, an ImageAlbumLayout and
 * the message TextView, with the root kept as a plain View. bind looks up four views in order and
 * throws with the resource name of the first one missing.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.core.view.custom.imagealbum.ImageAlbumLayout;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChatAlbumBinding implements ViewBinding {
  public final View rootView;

  public final SimpleDraweeView avatar;

  public final ImageAlbumLayout imagesAlbum;

  public final TextView messageText;

  public ItemChatAlbumBinding(View rootView, SimpleDraweeView avatar,
      ImageAlbumLayout imagesAlbum, TextView messageText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.imagesAlbum = imagesAlbum;
    this.messageText = messageText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemChatAlbumBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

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

      // messageTextContainer must exist for bind to return, but it is only checked. No field of
      // the binding holds it.
      id = R.id.messageTextContainer;
      LinearLayout messageTextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageTextContainer == null) {
        break missingId;
      }

      // The binding keeps three of the four views it looked up, passed in field order: avatar,
      // imagesAlbum, messageText.
      return new ItemChatAlbumBinding(rootView, avatar, imagesAlbum, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
