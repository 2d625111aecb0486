package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jt.f_2;

import res.LayoutIds;
import res.ViewIds;

import u5.a_2;

/**
 * Binding for the first-message item. The root must be a ConstraintLayout.
 */
public final class ItemChatFirstMessageBinding implements a_2 {
  public final ConstraintLayout rootView;

  public final View line1;

  public final View line2;

  public ItemChatFirstMessageBinding(ConstraintLayout rootView, View line1,
      View line2) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemChatFirstMessageBinding bind(View rootView) {
    int id;
    missingId: {
      // line1 and line2 are typed as plain View, so no cast applies and any view type with these
      // ids is accepted.
      id = ViewIds.line1;
      View line1 = f_2.u(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = ViewIds.line2;
      View line2 = f_2.u(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // welcomeText is required but not stored.
      id = ViewIds.welcomeText;
      TextView welcomeText = (TextView) f_2.u(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      return new ItemChatFirstMessageBinding((ConstraintLayout) rootView, line1, line2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemChatFirstMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * bind receives the inflated view, not parent. For that reason inflation never attaches
   * directly.
   */
  public static ItemChatFirstMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_chat_first_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
