/*
 * Binds a caller-supplied view that contains month and week TextViews, found under tab_month and
 * tab_week and kept in final fields with the root. There is no inflate method, so this only wraps
 * views that already exist.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ViewCalendarTabsBinding implements ViewBinding {
  public final View rootView;

  public final TextView month;

  public final TextView week;

  public ViewCalendarTabsBinding(View rootView, TextView month,
      TextView week) {
    this.rootView = rootView;
    this.month = month;
    this.week = week;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewCalendarTabsBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // tab_month is checked first, so if neither tab exists the exception names tab_month. A child
    // of another class fails with ClassCastException.
    missingId: {
      id = R.id.tab_month;
      TextView month = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.tab_week;
      TextView week = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      return new ViewCalendarTabsBinding(rootView, month, week);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
