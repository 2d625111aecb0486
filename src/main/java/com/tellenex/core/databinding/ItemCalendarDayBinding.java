/*
 * Binds a calendar day cell whose ConstraintLayout root holds two TextViews, day and dayBg.
 * inflate builds it from R.layout.item_calendar_day, and bind checks that both are present,
 * throwing with the missing id's name otherwise.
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

public final class ItemCalendarDayBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView day;

  public final TextView dayBg;

  public ItemCalendarDayBinding(ConstraintLayout rootView, TextView day,
      TextView dayBg) {
    this.rootView = rootView;
    this.day = day;
    this.dayBg = dayBg;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemCalendarDayBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.day;
      TextView day = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dayBg;
      TextView dayBg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayBg == null) {
        break missingId;
      }

      // Both lookups have succeeded here. The root cast still fails with ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ItemCalendarDayBinding((ConstraintLayout) rootView, day, dayBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemCalendarDayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null and is used only to build layout params. With
   * attachToParent true, parent must be non-null because addView is called on it.
   */
  public static ItemCalendarDayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
