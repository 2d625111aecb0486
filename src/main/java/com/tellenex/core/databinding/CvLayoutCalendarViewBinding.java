/*
 * Binds an inflated calendar layout and keeps only its root and a divider view named line. bind
 * requires four children in order: a FrameLayout, line, a month pager and a week pager. It throws
 * a NullPointerException naming the first one absent. The frame and both pagers are checked but
 * not stored.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.tellenex.core.view.custom.calendarview.MonthViewPager;
import com.tellenex.core.view.custom.calendarview.WeekViewPager;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class CvLayoutCalendarViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Typed as a plain View, so the lookup accepts any class for this ID.
   */
  @NonNull
  public final View line;

  public CvLayoutCalendarViewBinding(@NonNull View rootView, @NonNull View line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvLayoutCalendarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // frameContent is checked first, so its absence is reported ahead of line or either pager.
      id = R.id.frameContent;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The month and week pagers must be present and of their pager types, or bind fails, even
      // though the binding does not keep them.
      id = R.id.vp_month;
      MonthViewPager vpMonth = ViewBindings.findChildViewById(rootView, id);
      if (vpMonth == null) {
        break missingId;
      }

      id = R.id.vp_week;
      WeekViewPager vpWeek = ViewBindings.findChildViewById(rootView, id);
      if (vpWeek == null) {
        break missingId;
      }

      // The root is passed without a cast, so any view type is accepted as the root.
      return new CvLayoutCalendarViewBinding(rootView, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
