package com.tellenex.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.tellenex.core.view.custom.calendarview.MonthViewPager;
import com.tellenex.core.view.custom.calendarview.WeekViewPager;

import jt.f_2;

import resources.ViewIds;

import u5.a_2;

/**
 * Only line is exposed. frameContent and both view pagers must also be present for bind to
 * succeed.
 */
public final class CvLayoutCalendarViewBinding implements a_2 {
  @NonNull
  public final View rootView;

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
      id = ViewIds.frameContent;
      FrameLayout frameContent = f_2.u(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = f_2.u(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The month and week pagers are checked but dropped, so callers reach them only through the
      // root.
      id = ViewIds.vp_month;
      MonthViewPager vpMonth = f_2.u(rootView, id);
      if (vpMonth == null) {
        break missingId;
      }

      id = ViewIds.vp_week;
      WeekViewPager vpWeek = f_2.u(rootView, id);
      if (vpWeek == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null.
      return new CvLayoutCalendarViewBinding(rootView, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
