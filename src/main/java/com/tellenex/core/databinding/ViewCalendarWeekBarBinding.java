/*
 * Binds a caller-supplied view that contains a CalendarTabsView and seven TextViews for the days
 * of the week. bind finds each child by id in a fixed order and builds an instance only when every
 * child exists, keeping them in final fields beside the root. There is no inflate method, so the
 * root view is created elsewhere and passed in, and getRoot returns that same object.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.TextView;

import com.tellenex.core.view.custom.calendarview.customization.CalendarTabsView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ViewCalendarWeekBarBinding implements ViewBinding {
  public final View rootView;

  public final CalendarTabsView calendarModeTabs;

  public final TextView dayOfWeek1;

  public final TextView dayOfWeek2;

  public final TextView dayOfWeek3;

  public final TextView dayOfWeek4;

  public final TextView dayOfWeek5;

  public final TextView dayOfWeek6;

  /**
   * The seven day labels are separate fields, not an array. Each field matches the id of the same
   * name.
   */
  public final TextView dayOfWeek7;

  public ViewCalendarWeekBarBinding(View rootView,
      CalendarTabsView calendarModeTabs, TextView dayOfWeek1,
      TextView dayOfWeek2, TextView dayOfWeek3, TextView dayOfWeek4,
      TextView dayOfWeek5, TextView dayOfWeek6, TextView dayOfWeek7) {
    this.rootView = rootView;
    this.calendarModeTabs = calendarModeTabs;
    this.dayOfWeek1 = dayOfWeek1;
    this.dayOfWeek2 = dayOfWeek2;
    this.dayOfWeek3 = dayOfWeek3;
    this.dayOfWeek4 = dayOfWeek4;
    this.dayOfWeek5 = dayOfWeek5;
    this.dayOfWeek6 = dayOfWeek6;
    this.dayOfWeek7 = dayOfWeek7;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewCalendarWeekBarBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Lookups run calendarModeTabs first, then dayOfWeek1 through dayOfWeek7. For example, if
    // dayOfWeek3 and dayOfWeek6 are both missing, the search stops at dayOfWeek3 and names only
    // that id. dayOfWeek6 is never looked up.
    missingId: {
      id = R.id.calendarModeTabs;
      // The view under calendarModeTabs must be a CalendarTabsView or a subclass. Any other view
      // there throws ClassCastException.
      CalendarTabsView calendarModeTabs = (CalendarTabsView) ViewBindings.findChildViewById(rootView, id);
      if (calendarModeTabs == null) {
        break missingId;
      }

      id = R.id.dayOfWeek1;
      TextView dayOfWeek1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek1 == null) {
        break missingId;
      }

      id = R.id.dayOfWeek2;
      TextView dayOfWeek2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek2 == null) {
        break missingId;
      }

      id = R.id.dayOfWeek3;
      TextView dayOfWeek3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek3 == null) {
        break missingId;
      }

      id = R.id.dayOfWeek4;
      TextView dayOfWeek4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek4 == null) {
        break missingId;
      }

      id = R.id.dayOfWeek5;
      TextView dayOfWeek5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek5 == null) {
        break missingId;
      }

      id = R.id.dayOfWeek6;
      TextView dayOfWeek6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek6 == null) {
        break missingId;
      }

      id = R.id.dayOfWeek7;
      TextView dayOfWeek7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek7 == null) {
        break missingId;
      }

      return new ViewCalendarWeekBarBinding(rootView, calendarModeTabs, dayOfWeek1, dayOfWeek2,
          dayOfWeek3, dayOfWeek4, dayOfWeek5, dayOfWeek6, dayOfWeek7);
    }
    // Runs only after a break. id still holds the first missing child, and getResourceName gives
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
