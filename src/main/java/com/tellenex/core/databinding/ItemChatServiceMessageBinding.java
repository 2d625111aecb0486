/*
 * Binds item_chat_service_message, whose root is a LinearLayout, and exposes two plain views,
 * line1 and line2. bind also requires welcomeText but keeps no field for it, so code that sets
 * that text must look it up from getRoot.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ItemChatServiceMessageBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Typed as plain View and checked only for presence, so the layout may use any View subclass for
   * line1 and line2.
   */
  public final View line1;

  public final View line2;

  public ItemChatServiceMessageBinding(LinearLayout rootView, View line1, View line2) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemChatServiceMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatServiceMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.item_chat_service_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChatServiceMessageBinding bind(View rootView) {
    // Each required view is checked in turn; the first missing one is reported by its resource name.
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

      id = R.id.welcomeText;
      TextView welcomeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemChatServiceMessageBinding((LinearLayout) rootView, line1, line2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
