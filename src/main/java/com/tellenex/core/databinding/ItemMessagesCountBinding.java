/*
 * Holds the one text view of an already-inflated messages-count layout; with a single lookup, bind
 * checks inline instead of using a labeled block.
 */
package com.tellenex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMessagesCountBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView messagesText;

  public ItemMessagesCountBinding(@NonNull View rootView,
      @NonNull AppCompatTextView messagesText) {
    this.rootView = rootView;
    this.messagesText = messagesText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagesCountBinding bind(@NonNull View rootView) {
    int id = R.id.messagesText;
    AppCompatTextView messagesText = ViewBindings.findChildViewById(rootView, id);
    if (messagesText == null) {
      // getResourceName yields the package:id/name form, so the message names messagesText rather
      // than its integer value.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is stored as a plain View, so any root layout type is accepted.
    return new ItemMessagesCountBinding(rootView, messagesText);
  }
}
