/*
 * Binds the message options dialog layout, which offers remove, resend and cancel text views
 * separated by two line views. inflate creates the tree from item_message_options_dialog and
 * passes its root to bind. bind finds six ids in order, throws on the first missing one, and
 * otherwise returns a binding over a ConstraintLayout root. The dialog title must exist but gets
 * no field.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMessageOptionsDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView optionRemove;

  @NonNull
  public final TextView optionResend;

  @NonNull
  public final View secondLine;

  @NonNull
  public final View thirdLine;

  public ItemMessageOptionsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView optionRemove, @NonNull TextView optionResend,
      @NonNull View secondLine, @NonNull View thirdLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.optionRemove = optionRemove;
    this.optionResend = optionResend;
    this.secondLine = secondLine;
    this.thirdLine = thirdLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent; parent still shapes the layout params.
    View root = inflater.inflate(R.layout.item_message_options_dialog, parent, false);
    // attachToParent requires a non-null parent, since parent.addView would otherwise throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageOptionsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // dialog_title is looked up between btn_cancel and option_remove, so a missing title is
      // reported ahead of the option views.
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.option_remove;
      TextView optionRemove = ViewBindings.findChildViewById(rootView, id);
      if (optionRemove == null) {
        break missingId;
      }

      id = R.id.option_resend;
      TextView optionResend = ViewBindings.findChildViewById(rootView, id);
      if (optionResend == null) {
        break missingId;
      }

      id = R.id.secondLine;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.thirdLine;
      View thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout,
      // even after all six lookups have passed.
      return new ItemMessageOptionsDialogBinding((ConstraintLayout) rootView, btnCancel,
          optionRemove, optionResend, secondLine, thirdLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix with the resource name appended, ending in :id/dialog_title
    // when only the title is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
