/*
 * Wraps an already-inflated input row, holding its send button and message field; bind only finds
 * views and offers no inflate, so the caller creates the view tree first.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemInputFieldBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final EditText messageET;

  public ItemInputFieldBinding(@NonNull View rootView, @NonNull ImageView btnSend,
      @NonNull EditText messageET) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.messageET = messageET;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputFieldBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_send then messageET; if both are missing, the exception names btn_send,
    // because the block exits at the first null.
    missingId: {
      id = R.id.btn_send;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.messageET;
      EditText messageET = ViewBindings.findChildViewById(rootView, id);
      if (messageET == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type is accepted as root.
      return new ItemInputFieldBinding(rootView, btnSend, messageET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
