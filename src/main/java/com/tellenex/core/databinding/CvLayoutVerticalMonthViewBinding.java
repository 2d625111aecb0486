package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import jt.f_2;

import resources.LayoutIds;
import resources.ViewIds;

import u5.a_2;

/**
 * Exposes the LinearLayout root and line. The month title view and month container are required
 * but not kept.
 */
public final class CvLayoutVerticalMonthViewBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View line;

  public CvLayoutVerticalMonthViewBinding(@NonNull LinearLayout rootView, @NonNull View line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvLayoutVerticalMonthViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvLayoutVerticalMonthViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps v as the inflated root. parent must be non-null when attachToParent is true.
    View v = inflater.inflate(LayoutIds.cv_layout_vertical_month_view, parent, false);
    if (attachToParent) {
      parent.addView(v);
    }

    return bind(v);
  }

  @NonNull
  public static CvLayoutVerticalMonthViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.current_month_view;
      AppCompatTextView currentMonthView = f_2.u(rootView, id);
      if (currentMonthView == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = f_2.u(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the two views before it are present.
      id = ViewIds.month_container;
      FrameLayout monthContainer = f_2.u(rootView, id);
      if (monthContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new CvLayoutVerticalMonthViewBinding((LinearLayout) rootView, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
