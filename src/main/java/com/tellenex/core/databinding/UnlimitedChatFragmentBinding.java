/*
 * Binds the unlimited chat layout, whose root is a RelativeLayout. inflate builds the tree, then
 * looks up the scroll-to-bottom text view, input field, message list, chat toolbar and empty-state
 * placeholder by ID, in that order, stopping at the first one not found. On success all of them go
 * to the constructor along with the root, which also serves as container; on failure the name of
 * the missing ID is reported and null is returned.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.ChatInputFieldView;
import com.tellenex.core.view.custom.NoContentPlaceholderView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarChat;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UnlimitedChatFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView chatScrollToBottom;

  @NonNull
  public final ChatInputFieldView inputField;

  @NonNull
  public final EpoxyRecyclerView messagesERV;

  @NonNull
  public final NumerologyToolbarChat nfcToolbar;

  @NonNull
  public final NoContentPlaceholderView noMessagesPlaceholder;

  /**
   * Parameter order differs from field order: container comes fourth, after inputField, so callers
   * must follow this signature rather than the field list.
   */
  public UnlimitedChatFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView chatScrollToBottom, @NonNull ChatInputFieldView inputField,
      @NonNull RelativeLayout container, @NonNull EpoxyRecyclerView messagesERV,
      @NonNull NumerologyToolbarChat nfcToolbar,
      @NonNull NoContentPlaceholderView noMessagesPlaceholder) {
    this.rootView = rootView;
    this.container = container;
    this.chatScrollToBottom = chatScrollToBottom;
    this.inputField = inputField;
    this.messagesERV = messagesERV;
    this.nfcToolbar = nfcToolbar;
    this.noMessagesPlaceholder = noMessagesPlaceholder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent when attachToParent is true; the view is attached before any
   * lookup, so it stays in parent even if null is returned.
   */
  public static UnlimitedChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.unlimited_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.chat_scroll_to_bottom;
      AppCompatTextView chatScrollToBottom =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatScrollToBottom == null) {
        break missingId;
      }

      id = R.id.inputField;
      ChatInputFieldView inputField = (ChatInputFieldView) ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no null check; a root of another
      // type would throw ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.messagesERV;
      EpoxyRecyclerView messagesERV = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (messagesERV == null) {
        break missingId;
      }

      id = R.id.nfc_toolbar;
      NumerologyToolbarChat nfcToolbar =
          (NumerologyToolbarChat) ViewBindings.findChildViewById(rootView, id);
      if (nfcToolbar == null) {
        break missingId;
      }

      id = R.id.noMessagesPlaceholder;
      NoContentPlaceholderView noMessagesPlaceholder =
          (NoContentPlaceholderView) ViewBindings.findChildViewById(rootView, id);
      if (noMessagesPlaceholder == null) {
        break missingId;
      }

      return new UnlimitedChatFragmentBinding((RelativeLayout) rootView, chatScrollToBottom,
          inputField, container, messagesERV, nfcToolbar, noMessagesPlaceholder);
    }
    // id still holds the last ID tried, e.g. R.id.messagesERV if the message list was the first
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
