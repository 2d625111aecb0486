/*
 * Inflates or binds a reminder dialog layout whose ConstraintLayout root holds cancel, delete and
 * install TextViews, a dialog_title TextView, three plain line views and a TimePickerView. Both
 * inflate overloads go through bind. bind looks up the eight ids in a fixed order, stops at the
 * first absent one and throws naming it. On success the binding keeps the root and seven of those
 * views; dialog_title is required but gets no field.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellenex.core.view.spinners.TimePickerView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ItemReminderDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three button fields are plain TextViews found under btn_cancel, btn_delete and
   * btn_install; nothing here sets listeners on them.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView installButton;

  /**
   * The three line fields are plain Views with no narrower type, found under firstLine, secondLine
   * and thirdLine.
   */
  @NonNull
  public final View firstLineView;

  @NonNull
  public final View secondLineView;

  @NonNull
  public final View thirdLineView;

  /**
   * If the view under the timePicker id is of another class, the assignment in bind throws
   * ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final TimePickerView timePicker;

  public ItemReminderDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView deleteButton,
      @NonNull TextView installButton, @NonNull View firstLineView, @NonNull View secondLineView,
      @NonNull View thirdLineView, @NonNull TimePickerView timePicker) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.installButton = installButton;
    this.firstLineView = firstLineView;
    this.secondLineView = secondLineView;
    this.thirdLineView = thirdLineView;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent for layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-based layout params while the
    // explicit addView below decides attachment; true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_reminder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.btn_install;
      TextView installButton = ViewBindings.findChildViewById(rootView, id);
      if (installButton == null) {
        break missingId;
      }

      // dialog_title must exist or bind throws with this id, although the binding stores no
      // reference to it.
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.firstLine;
      View firstLineView = ViewBindings.findChildViewById(rootView, id);
      if (firstLineView == null) {
        break missingId;
      }

      id = R.id.secondLine;
      View secondLineView = ViewBindings.findChildViewById(rootView, id);
      if (secondLineView == null) {
        break missingId;
      }

      id = R.id.thirdLine;
      View thirdLineView = ViewBindings.findChildViewById(rootView, id);
      if (thirdLineView == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePickerView timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast then requires the root to be a
      // ConstraintLayout.
      return new ItemReminderDialogBinding((ConstraintLayout) rootView, cancelButton, deleteButton,
          installButton, firstLineView, secondLineView, thirdLineView, timePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
