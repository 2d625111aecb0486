/*
 * Binds the first-message chat item: a ConstraintLayout root with two plain Views, line1 and
 * line2, and a welcome TextView. bind requires all three, keeps only the two lines and throws
 * naming the first one missing. inflate builds the layout from R.layout.item_chat_first_message
 * before binding it.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChatFirstMessageBinding implements ViewBinding {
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
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // welcomeText is checked last. If line1 and line2 exist but it does not, the thrown message
      // names welcomeText; on success it is not stored.
      id = R.id.welcomeText;
      TextView welcomeText = (TextView) ViewBindings.findChildViewById(rootView, id);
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
   * attachToParent decides only whether addView is called. parent is always handed to the inflater
   * for layout params, and the one-argument overload supplies null and false.
   */
  public static ItemChatFirstMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_first_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
