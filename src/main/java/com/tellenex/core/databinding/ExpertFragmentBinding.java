/*
 * Holds typed references to the views of the expert_fragment layout, so callers need not call
 * findViewById themselves. The inflate overloads inflate that layout and pass its root to bind.
 * bind looks up each required child by ID, stops at the first one that is absent, and throws an
 * exception naming it; if all are present, it builds the binding through the constructor. The root
 * must be a RelativeLayout. Every field is final, so a binding stays tied to one inflated tree.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.ChatInputFieldView;
import com.tellenex.core.view.custom.NoContentPlaceholderView;
import com.tellenex.core.view.custom.experts.ExpertSessionTimeReservationView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarChat;

public final class ExpertFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ExpertSessionTimeReservationView btnReserveSessionTime;

  @NonNull
  public final FrameLayout btnReserveSessionTimeContainer;

  @NonNull
  public final AppCompatTextView chatScrollToBottom;

  @NonNull
  public final ChatInputFieldView inputField;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final EpoxyRecyclerView rvMessages;

  @NonNull
  public final NoContentPlaceholderView rvNoMessagesPlaceholder;

  @NonNull
  public final NumerologyToolbarChat toolbar;

  @NonNull
  public final AppCompatTextView toolbarTimerIndicator;

  /**
   * Stores the given views as they are, with no checks; bind is the path that confirms each view
   * exists before calling this.
   */
  public ExpertFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpertSessionTimeReservationView btnReserveSessionTime,
      @NonNull FrameLayout btnReserveSessionTimeContainer,
      @NonNull AppCompatTextView chatScrollToBottom, @NonNull ChatInputFieldView inputField,
      @NonNull RelativeLayout rlContent, @NonNull EpoxyRecyclerView rvMessages,
      @NonNull NoContentPlaceholderView rvNoMessagesPlaceholder,
      @NonNull NumerologyToolbarChat toolbar, @NonNull AppCompatTextView toolbarTimerIndicator) {
    this.rootView = rootView;
    this.btnReserveSessionTime = btnReserveSessionTime;
    this.btnReserveSessionTimeContainer = btnReserveSessionTimeContainer;
    this.chatScrollToBottom = chatScrollToBottom;
    this.inputField = inputField;
    this.rlContent = rlContent;
    this.rvMessages = rvMessages;
    this.rvNoMessagesPlaceholder = rvNoMessagesPlaceholder;
    this.toolbar = toolbar;
    this.toolbarTimerIndicator = toolbarTimerIndicator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while the branch below does the attaching. parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.expert_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // ID, so the code after the block can name it. If several views are missing, only the first in
    // this order is reported.
    missingId: {
      id = R.id.btn_reserve_session_time;
      // A view found under this ID but of another class fails the cast with ClassCastException,
      // not with the missing-view error below.
      ExpertSessionTimeReservationView btnReserveSessionTime =
          (ExpertSessionTimeReservationView) ViewBindings.findChildViewById(rootView, id);
      if (btnReserveSessionTime == null) {
        break missingId;
      }

      id = R.id.btn_reserve_session_time_container;
      FrameLayout btnReserveSessionTimeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnReserveSessionTimeContainer == null) {
        break missingId;
      }

      id = R.id.chat_scroll_to_bottom;
      AppCompatTextView chatScrollToBottom = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatScrollToBottom == null) {
        break missingId;
      }

      id = R.id.inputField;
      ChatInputFieldView inputField = (ChatInputFieldView) ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      // The root itself is cast here rather than looked up, so a root that is not a RelativeLayout
      // throws ClassCastException before the remaining lookups run.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.messagesERV;
      EpoxyRecyclerView rvMessages = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.noMessagesPlaceholder;
      NoContentPlaceholderView rvNoMessagesPlaceholder =
          (NoContentPlaceholderView) ViewBindings.findChildViewById(rootView, id);
      if (rvNoMessagesPlaceholder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      NumerologyToolbarChat toolbar = (NumerologyToolbarChat) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTimerIndicator;
      AppCompatTextView toolbarTimerIndicator = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTimerIndicator == null) {
        break missingId;
      }

      return new ExpertFragmentBinding((RelativeLayout) rootView, btnReserveSessionTime,
          btnReserveSessionTimeContainer, chatScrollToBottom, inputField, rlContent, rvMessages,
          rvNoMessagesPlaceholder, toolbar, toolbarTimerIndicator);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
