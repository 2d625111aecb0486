/*
 * Checks that an existing stepper view contains its decrease button, increase button and value
 * field, and wraps only its root. There is no inflate method, so callers must pass an already
 * built view to bind. bind throws a NullPointerException naming the first child ID it cannot find.
 */
package com.tellenex.numerology2.debugging.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.tellenex.numerology2.R;

import androidx.viewbinding.ViewBinding;

public final class ViewStepperBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewStepperBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStepperBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order decrease, increase, value, and id holds the ID being searched, so
    // the message below names the one that failed.
    missingId: {
      id = R.id.stepper_decrease;
      ImageView stepperDecrease = ViewBindings.findChildViewById(rootView, id);
      if (stepperDecrease == null) {
        break missingId;
      }

      id = R.id.stepper_increase;
      ImageView stepperIncrease = ViewBindings.findChildViewById(rootView, id);
      if (stepperIncrease == null) {
        break missingId;
      }

      id = R.id.stepper_value;
      EditText stepperValue = ViewBindings.findChildViewById(rootView, id);
      if (stepperValue == null) {
        break missingId;
      }

      // The children found above are not stored; the binding keeps only the root.
      return new ViewStepperBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
