/*
 * Wraps a view that already contains the chat input controls: attach and send buttons, an
 * EpoxyRecyclerView of draft attachments, and the message field. There is no inflate factory, so
 * apart from the constructor, bind is the only way in. The caller must pass a view whose
 * descendants carry all four ids; the first one missing aborts binding with a
 * NullPointerException.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ItemChatinputFieldBinding implements ViewBinding {
  /**
   * Kept as a plain View and never cast, so any view class may serve as the root.
   */
  public final View rootView;

  public final ImageView btnAttach;

  public final ImageView btnSend;

  public final EpoxyRecyclerView draftAttaches;

  public final EditText messageEt;

  public ItemChatinputFieldBinding(View rootView, ImageView btnAttach, ImageView btnSend,
      EpoxyRecyclerView draftAttaches, EditText messageEt) {
    this.rootView = rootView;
    this.btnAttach = btnAttach;
    this.btnSend = btnSend;
    this.draftAttaches = draftAttaches;
    this.messageEt = messageEt;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemChatinputFieldBinding bind(View rootView) {
    // Each required view is checked in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_attach;
      ImageView btnAttach = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnAttach == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageView btnSend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.draftAttaches;
      EpoxyRecyclerView draftAttaches = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (draftAttaches == null) {
        break missingId;
      }

      // The id is messageET while the field is messageEt. The layout must match the id spelling.
      id = R.id.messageET;
      EditText messageET = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (messageET == null) {
        break missingId;
      }

      return new ItemChatinputFieldBinding(rootView, btnAttach, btnSend, draftAttaches, messageET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
