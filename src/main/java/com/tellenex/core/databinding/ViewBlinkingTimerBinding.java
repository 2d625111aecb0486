/*
 * Binds an existing view that holds three TextViews for hours, minutes and separator, and keeps
 * them in final fields next to the root. There is no inflate, so the caller creates the root view.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ViewBlinkingTimerBinding implements ViewBinding {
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

  public static ViewBlinkingTimerBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Lookups run hours, minutes, separator. For example, with only the separator missing, hours
    // and minutes are found and the message names time_indicator_separator.
    missingId: {
      id = R.id.time_indicator_hours;
      TextView hours = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.time_indicator_minutes;
      TextView minutes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.time_indicator_separator;
      TextView separator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. Any failure skips to the throw after the
      // block.
      return new ViewBlinkingTimerBinding(rootView, hours, minutes, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
