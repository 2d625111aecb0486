/*
 * Inflates or binds a vertical month layout whose root is a LinearLayout. bind requires three
 * children in order: a month title text, a line view and a FrameLayout container. It throws a
 * NullPointerException naming the first one absent. Only the line is kept besides the root, and
 * the root is cast to LinearLayout.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class CvLayoutVerticalMonthViewBinding implements ViewBinding {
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
    // Inflates without a parent, so no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvLayoutVerticalMonthViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false is passed so the inflater never attaches the view itself; any attachment comes only
    // from the addView below, which needs a non-null parent.
    View v = inflater.inflate(R.layout.cv_layout_vertical_month_view, parent, false);
    if (attachToParent) {
      parent.addView(v);
    }

    return bind(v);
  }

  @NonNull
  public static CvLayoutVerticalMonthViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // current_month_view and month_container are required presence checks only, and neither is
      // stored in a field.
      id = R.id.current_month_view;
      AppCompatTextView currentMonthView = ViewBindings.findChildViewById(rootView, id);
      if (currentMonthView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.month_container;
      FrameLayout monthContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, but only after all
      // three children are found.
      return new CvLayoutVerticalMonthViewBinding((LinearLayout) rootView, line);
    }
    // For example, with current_month_view and line present but month_container absent, the
    // message names month_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
