package com.tellenex.core.databinding;

import android.view.View;
import android.widget.TextView;

import util.ViewBindingFinder;

import res.ViewIds;

import u5.a_2;

/**
 * There is no inflate method, so callers pass an already inflated view. The root is an untyped
 * View holding three required text children.
 */
public final class ViewBlinkingTimerBinding implements a_2 {
  public final View rootView;

  public final TextView hours;

  public final TextView minutes;

  public final TextView separator;

  public ViewBlinkingTimerBinding(View rootView, TextView hours,
      TextView minutes, TextView separator) {
    this.rootView = rootView;
    this.hours = hours;
    this.minutes = minutes;
    this.separator = separator;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The check order is hours, minutes, separator, and only the first absent one is reported. If
   * all three are missing, the hours id is named.
   */
  public static ViewBlinkingTimerBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = ViewIds.time_indicator_hours;
      TextView hours = (TextView) ViewBindingFinder.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = ViewIds.time_indicator_minutes;
      TextView minutes = (TextView) ViewBindingFinder.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = ViewIds.time_indicator_separator;
      TextView separator = (TextView) ViewBindingFinder.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ViewBlinkingTimerBinding(rootView, hours, minutes, separator);
    }
    // The name has the form "<package>:id/time_indicator_hours".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
