/*
 * Wraps a layout that holds a CalendarView with id calendar. Unlike the fragment bindings, it has
 * no inflate method, so callers inflate the view themselves and pass it to bind. bind requires the
 * calendar below the given root and otherwise throws, naming its id. The binding keeps only the
 * root.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.CalendarView;

import androidx.annotation.NonNull;

import com.tellenex.database.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemNumerologyCalendarViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ItemNumerologyCalendarViewBinding(@NonNull View rootView, @NonNull CalendarView calendar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumerologyCalendarViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      // No cast is applied to the root, so a root of any View type is accepted.
      return new ItemNumerologyCalendarViewBinding(rootView, calendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
