/*
 * Binds item_delete_account_dialog and exposes cancel and ok text views plus two plain views, line
 * and lineSecond. bind requires five ids. message is among them but is not stored, so its text
 * must be set through getRoot. Inflation goes through bind, so a layout missing any of the five
 * fails when the binding is created, not later.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ItemDeleteAccountDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView cancelButton;

  public final View line;

  public final View lineSecond;

  public final TextView okButton;

  public ItemDeleteAccountDialogBinding(ConstraintLayout rootView, TextView cancelButton, View line,
      View lineSecond, TextView okButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.line = line;
    this.lineSecond = lineSecond;
    this.okButton = okButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemDeleteAccountDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDeleteAccountDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the ConstraintLayout root that bind casts. A
    // non-null parent only provides layout params before the optional addView.
    View root = inflater.inflate(R.layout.item_delete_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDeleteAccountDialogBinding bind(View rootView) {
    // Each required view is checked in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineSecond;
      View lineSecond = ViewBindings.findChildViewById(rootView, id);
      if (lineSecond == null) {
        break missingId;
      }

      // Checked fourth, after both lines, so a layout lacking both message and okButton reports
      // message.
      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // message is left out here, so the binding holds four of the five checked views plus the
      // root.
      return new ItemDeleteAccountDialogBinding((ConstraintLayout) rootView, cancelButton, line,
          lineSecond, okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
