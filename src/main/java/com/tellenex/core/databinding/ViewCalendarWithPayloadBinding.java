/*
 * Binds a caller-supplied calendar view that holds seven day-of-week TextViews, a RecyclerView
 * named daysRV, a month-year TextView and a LinearLayout named week. bind looks each one up by id
 * and builds the binding only when all ten are present, keeping them in final fields next to the
 * root, which getRoot returns. There is no inflate, so the root is created elsewhere. The
 * RecyclerView is only found here; its adapter and layout manager are not touched.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ViewCalendarWithPayloadBinding implements ViewBinding {
  public final View rootView;

  public final TextView dayOfWeek1;

  public final TextView dayOfWeek2;

  public final TextView dayOfWeek3;

  public final TextView dayOfWeek4;

  public final TextView dayOfWeek5;

  public final TextView dayOfWeek6;

  public final TextView dayOfWeek7;

  public final RecyclerView daysRV;

  public final TextView monthYearTV;

  public final LinearLayout week;

  public ViewCalendarWithPayloadBinding(View rootView, TextView dayOfWeek1,
      TextView dayOfWeek2, TextView dayOfWeek3, TextView dayOfWeek4,
      TextView dayOfWeek5, TextView dayOfWeek6, TextView dayOfWeek7,
      RecyclerView daysRV, TextView monthYearTV, LinearLayout week) {
    this.rootView = rootView;
    this.dayOfWeek1 = dayOfWeek1;
    this.dayOfWeek2 = dayOfWeek2;
    this.dayOfWeek3 = dayOfWeek3;
    this.dayOfWeek4 = dayOfWeek4;
    this.dayOfWeek5 = dayOfWeek5;
    this.dayOfWeek6 = dayOfWeek6;
    this.dayOfWeek7 = dayOfWeek7;
    this.daysRV = daysRV;
    this.monthYearTV = monthYearTV;
    this.week = week;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewCalendarWithPayloadBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The order is dayOfWeek1 to dayOfWeek7, then daysRV, monthYearTV and week. With only week
    // missing, nine lookups succeed and the message names id/week. With daysRV and week both
    // missing, it names daysRV alone.
    missingId: {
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

      id = R.id.daysRV;
      // daysRV must be an androidx RecyclerView. A view of another class under this id throws
      // ClassCastException, not the missing-view exception.
      RecyclerView daysRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (daysRV == null) {
        break missingId;
      }

      id = R.id.monthYearTV;
      TextView monthYearTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthYearTV == null) {
        break missingId;
      }

      id = R.id.week;
      // week must be a LinearLayout or a subclass, or the cast throws.
      LinearLayout week = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      return new ViewCalendarWithPayloadBinding(rootView, dayOfWeek1, dayOfWeek2, dayOfWeek3,
          dayOfWeek4, dayOfWeek5, dayOfWeek6, dayOfWeek7, daysRV, monthYearTV, week);
    }
    // Reached only through a break. The thrown NullPointerException carries the full resource name
    // of the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
