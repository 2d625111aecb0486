/*
 * Binds a chat toolbar made of an avatar drawn by Fresco's SimpleDraweeView, a back button, a
 * notch inset spacer and a title. Only bind is provided. It resolves the four children in a fixed
 * order, throws naming the first missing one, and keeps rootView uncast.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemToolbarChatBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final View notchInsetSpace;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Unlike ItemToolbarBinding, btnBack is exposed here as a field. The constructor does no checks,
   * so callers other than bind must pass the right children.
   */
  public ItemToolbarChatBinding(@NonNull View rootView, @NonNull SimpleDraweeView avatar,
      @NonNull ImageView btnBack, @NonNull View notchInsetSpace, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnBack = btnBack;
    this.notchInsetSpace = notchInsetSpace;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolbarChatBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.avatar;
      // If the avatar id belongs to a plain ImageView rather than a SimpleDraweeView, this cast
      // throws ClassCastException.
      SimpleDraweeView avatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.toolbar_notch_inset_space;
      // The spacer is taken as a plain View with no cast.
      View notchInsetSpace = ViewBindings.findChildViewById(rootView, id);
      if (notchInsetSpace == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ItemToolbarChatBinding(rootView, avatar, btnBack, notchInsetSpace, toolbarTitle);
    }
    // Example: with avatar present and btn_back missing, id is R.id.btn_back here, and the spacer
    // and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
