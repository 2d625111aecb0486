/*
 * Binds item_date_picker, a LinearLayout holding a WheelDayPicker, a WheelMonthPicker and a
 * WheelYearPicker from the app's own widget package. bind finds them by pickerDay, pickerMonth and
 * pickerYear and stores them as dayPicker, monthPicker and yearPicker, so field names and id names
 * are reversed. Any missing picker aborts binding with a NullPointerException.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.tellenex.core.view.spinners.wheelpicker.widgets.WheelDayPicker;
import com.tellenex.core.view.spinners.wheelpicker.widgets.WheelMonthPicker;
import com.tellenex.core.view.spinners.wheelpicker.widgets.WheelYearPicker;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ItemDatePickerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final WheelDayPicker dayPicker;

  public final WheelMonthPicker monthPicker;

  public final WheelYearPicker yearPicker;

  public ItemDatePickerBinding(LinearLayout rootView, WheelDayPicker dayPicker,
      WheelMonthPicker monthPicker, WheelYearPicker yearPicker) {
    this.rootView = rootView;
    this.dayPicker = dayPicker;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemDatePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDatePickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the LinearLayout root itself for bind to cast, while a parent
    // still lends layout params.
    View root = inflater.inflate(R.layout.item_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDatePickerBinding bind(View rootView) {
    // Each required view is checked in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pickerDay;
      // The cast assumes the view with this id is a WheelDayPicker. A view of another class throws
      // ClassCastException rather than the missing-view error.
      WheelDayPicker pickerDay = (WheelDayPicker) ViewBindings.findChildViewById(rootView, id);
      if (pickerDay == null) {
        break missingId;
      }

      id = R.id.pickerMonth;
      WheelMonthPicker pickerMonth = (WheelMonthPicker) ViewBindings.findChildViewById(rootView, id);
      if (pickerMonth == null) {
        break missingId;
      }

      id = R.id.pickerYear;
      WheelYearPicker pickerYear = (WheelYearPicker) ViewBindings.findChildViewById(rootView, id);
      if (pickerYear == null) {
        break missingId;
      }

      // Constructor arguments run day, month, year, matching the field order.
      return new ItemDatePickerBinding((LinearLayout) rootView, pickerDay, pickerMonth, pickerYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
