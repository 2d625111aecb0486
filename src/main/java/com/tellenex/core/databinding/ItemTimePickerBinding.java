/*
 * Binds the item_time_picker layout: a LinearLayout root holding an hour wheel and a minute wheel.
 * inflate builds the tree and passes it to bind. bind looks up both pickers, throws on the first
 * one absent, and casts the root to LinearLayout.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenex.core.view.spinners.wheelpicker.widgets.WheelHourPicker;
import com.tellenex.core.view.spinners.wheelpicker.widgets.WheelMinutePicker;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTimePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WheelHourPicker pickerHours;

  @NonNull
  public final WheelMinutePicker pickerMinutes;

  public ItemTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull WheelHourPicker pickerHours, @NonNull WheelMinutePicker pickerMinutes) {
    this.rootView = rootView;
    this.pickerHours = pickerHours;
    this.pickerMinutes = pickerMinutes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, and attachToRoot false makes the call return the new
    // root that bind needs rather than parent.
    View root = inflater.inflate(R.layout.item_time_picker, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimePickerBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.pickerHours;
      // A view with this id that is not a WheelHourPicker fails the cast with ClassCastException
      // rather than the missing-view error.
      WheelHourPicker pickerHours = (WheelHourPicker) ViewBindings.findChildViewById(rootView, id);
      if (pickerHours == null) {
        break missingId;
      }

      id = R.id.pickerMinutes;
      WheelMinutePicker pickerMinutes =
          (WheelMinutePicker) ViewBindings.findChildViewById(rootView, id);
      if (pickerMinutes == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast after both pickers were found.
      return new ItemTimePickerBinding((LinearLayout) rootView, pickerHours, pickerMinutes);
    }
    // Example: if pickerHours exists but pickerMinutes does not, id is R.id.pickerMinutes here and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
