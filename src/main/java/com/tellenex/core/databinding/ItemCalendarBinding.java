/*
 * Binds a date-picker dialog layout whose root must be a ConstraintLayout, exposing its cancel and
 * install buttons, the DatePickerView and two plain Views. inflate creates the layout from
 * R.layout.item_calendar and passes the new root straight to bind. bind checks six ids and throws
 * on the first absent one. A dialog_title view is required by bind but is not kept in a field.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.spinners.DatePickerView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCalendarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView cancelButton;

  public final TextView installButton;

  public final DatePickerView datePicker;

  public final View firstLine;

  public final View secondLine;

  public ItemCalendarBinding(ConstraintLayout rootView, TextView cancelButton,
      TextView installButton, DatePickerView datePicker, View firstLine,
      View secondLine) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.installButton = installButton;
    this.datePicker = datePicker;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemCalendarBinding bind(View rootView) {
    int id;
    missingId: {
      // The fields cancelButton and installButton are filled from the ids btn_cancel and
      // btn_install. Renaming either id in the layout means changing these lookups, not the field
      // names.
      id = R.id.btn_cancel;
      TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_install;
      TextView installButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (installButton == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePickerView datePicker = (DatePickerView) ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.firstLine;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.secondLine;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even when
      // all six children were found.
      return new ItemCalendarBinding((ConstraintLayout) rootView, cancelButton, installButton,
          datePicker, firstLine, secondLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemCalendarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent but with attachToRoot false, so it gets layout params built
   * from parent without being added to it. It is then added by hand only when asked.
   * attachToParent true therefore needs a non-null parent, and the one-argument overload passes
   * null and false.
   */
  public static ItemCalendarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
