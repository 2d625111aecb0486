/*
 * Holds direct references to the child views of a calendar item layout: a month and year label,
 * seven day-of-week labels and a RecyclerView for the days. The static bind method looks up each
 * view under a given root by resource id. It builds the binding only when every lookup succeeds.
 * getRoot returns that same root, so a caller can bind an inflated view once and then read the
 * public fields.
 */
package com.tellenex.core.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenex.database.R;

import androidx.viewbinding.ViewBinding;

public final class ItemNumerologyCalendarBinding implements ViewBinding {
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

  /**
   * Stores the views as given and checks none of them; bind is the path that ensures each one was
   * actually found.
   */
  public ItemNumerologyCalendarBinding(View rootView, TextView dayOfWeek1,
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
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up the views in a fixed order inside the labeled block. The first lookup that returns
   * null jumps past the return, so the exception names only the first missing view, not every
   * missing one.
   */
  public static ItemNumerologyCalendarBinding bind(View rootView) {
    // Declared outside the block so the code after it can still read the id of whichever lookup
    // failed.
    int id;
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
      LinearLayout week = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      return new ItemNumerologyCalendarBinding(rootView, dayOfWeek1, dayOfWeek2,
          dayOfWeek3, dayOfWeek4, dayOfWeek5, dayOfWeek6, dayOfWeek7, daysRV, monthYearTV, week);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing daysRV is
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
