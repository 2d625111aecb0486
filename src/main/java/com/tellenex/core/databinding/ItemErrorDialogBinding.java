/*
 * Binds item_error_dialog and exposes an options LinearLayout, a plain view line, the message text
 * and the ok button. bind checks four ids and stores all of them; error_dialog_options_container
 * becomes the field optionsContainer. Both inflate overloads funnel into bind, which throws on the
 * first absent id.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ItemErrorDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the layout must put the error_dialog_options_container id on a
   * LinearLayout or a subclass, or the cast in bind fails.
   */
  public final LinearLayout optionsContainer;

  public final View line;

  public final TextView message;

  public final TextView okButton;

  public ItemErrorDialogBinding(ConstraintLayout rootView, LinearLayout optionsContainer, View line,
      TextView message, TextView okButton) {
    this.rootView = rootView;
    this.optionsContainer = optionsContainer;
    this.line = line;
    this.message = message;
    this.okButton = okButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemErrorDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemErrorDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own ConstraintLayout root for bind,
    // with attaching done afterwards on request.
    View root = inflater.inflate(R.layout.item_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemErrorDialogBinding bind(View rootView) {
    // Each required view is checked in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.error_dialog_options_container;
      LinearLayout errorDialogOptionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorDialogOptionsContainer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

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

      return new ItemErrorDialogBinding((ConstraintLayout) rootView, errorDialogOptionsContainer,
          line, message, okButton);
    }
    // With only line missing, the first lookup passed and id was reassigned to R.id.line before
    // the break, so that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
