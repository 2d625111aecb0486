/*
 * Inflates the support chat layout and binds its scroll-to-bottom button, input field, message
 * list, progress bar and toolbar. inflate searches for five child ids in a fixed order within a
 * labeled block, updating i before each search. A miss jumps past the return, reports that id's
 * resource name and yields null. On success the root RelativeLayout is used both as rootView and
 * as container.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.ChatInputFieldView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarChat;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SupportFragmentBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final AppCompatTextView chatScrollToBottom;

  public final ChatInputFieldView inputField;

  /**
   * Refers to the same RelativeLayout as rootView; inflate passes its single cast of the root for
   * both parameters.
   */
  public final RelativeLayout container;

  public final EpoxyRecyclerView messagesERV;

  public final ProgressBar progressBar;

  public final NumerologyToolbarChat toolbar;

  public SupportFragmentBinding(RelativeLayout rootView, AppCompatTextView chatScrollToBottom,
      ChatInputFieldView inputField, RelativeLayout container, EpoxyRecyclerView messagesERV,
      ProgressBar progressBar, NumerologyToolbarChat toolbar) {
    this.rootView = rootView;
    this.chatScrollToBottom = chatScrollToBottom;
    this.inputField = inputField;
    this.container = container;
    this.messagesERV = messagesERV;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  /**
   * Returns a binding with every field non-null, or null after reporting the first absent view;
   * the inflated view is added to parent first whenever attachToParent is true.
   */
  public static SupportFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    final View rootView = inflater.inflate(R.layout.support_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Starts at the first id searched; each later step overwrites i just before its own lookup so
    // the report names the right view.
    int i = R.id.chat_scroll_to_bottom;
    missingId: {
      AppCompatTextView chatScrollToBottom = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.chat_scroll_to_bottom);
      if (chatScrollToBottom == null) {
        break missingId;
      }
      i = R.id.inputField;
      ChatInputFieldView inputField = (ChatInputFieldView) ViewBindings.findChildViewById(rootView, R.id.inputField);
      if (inputField == null) {
        break missingId;
      }
      // Cast done between lookups; a root that is not a RelativeLayout throws ClassCastException
      // here instead of reaching the report.
      final RelativeLayout container = (RelativeLayout) rootView;
      i = R.id.messagesERV;
      EpoxyRecyclerView messagesERV = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.messagesERV);
      if (messagesERV == null) {
        break missingId;
      }
      i = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }
      i = R.id.toolbar;
      NumerologyToolbarChat toolbar = (NumerologyToolbarChat) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The first and fourth arguments are the same object, filling rootView and container.
      return new SupportFragmentBinding(container, chatScrollToBottom, inputField, container, messagesERV,
          progressBar, toolbar);
    }
    // For example, if the progress bar is missing, the scan stops with i equal to R.id.progressBar
    // and the message carries that resource name.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    return null;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
