/*
 * Inflates the moon layout and keeps the root container, the calendar view and two time text
 * views. The root is cast first. Then numerologyCalendar, utcTime and loginTime are required in
 * that order, each lookup nested inside the previous success. On the first missing ID, its
 * resource name is passed to ErrorReporter.report and null is returned.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenex.core.view.custom.calendar.NumerologyCalendarView;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.moon_without_of_course_fragment. rootView and fragmentContainer hold the same
 * root object, numerologyCalendar holds the calendar view, utcTime and loginTime the moon's time (UTC
 * and local).
 */
public final class MoonWithoutOfCourseFragmentBinding implements ViewBinding {
  @NonNull
  public final NumerologyFragmentContainer rootView;

  @NonNull
  public final NumerologyFragmentContainer fragmentContainer;

  @NonNull
  public final NumerologyCalendarView numerologyCalendar;

  @NonNull
  public final TextView utcTime;

  @NonNull
  public final TextView loginTime;

  /**
   * inflate passes the same root object as both rootView and fragmentContainer. Passing different
   * ones would make getRoot and fragmentContainer point at different views.
   */
  public MoonWithoutOfCourseFragmentBinding(@NonNull NumerologyFragmentContainer rootView,
      @NonNull NumerologyFragmentContainer fragmentContainer,
      @NonNull NumerologyCalendarView numerologyCalendar, @NonNull TextView utcTime,
      @NonNull TextView loginTime) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.numerologyCalendar = numerologyCalendar;
    this.utcTime = utcTime;
    this.loginTime = loginTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  public static MoonWithoutOfCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, then adds the root to parent when attachToParent is true,
    // which needs a non-null parent.
    View rootView = inflater.inflate(R.layout.moon_without_of_course_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // This cast runs before any child lookup. A root of the wrong type throws ClassCastException
    // before any missing child could be reported.
    NumerologyFragmentContainer fragmentContainer = (NumerologyFragmentContainer) rootView;
    // From here on, id holds the ID being looked up. If numerologyCalendar and utcTime are found
    // but loginTime is not, the report names R.id.loginTime.
    id = R.id.numerologyCalendar;
    NumerologyCalendarView numerologyCalendar = (NumerologyCalendarView) ViewBindings.findChildViewById(rootView, R.id.numerologyCalendar);
    if (numerologyCalendar != null) {
      id = R.id.utcTime;
      TextView utcTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.utcTime);
      if (utcTime != null) {
        id = R.id.loginTime;
        TextView loginTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.loginTime);
        if (loginTime != null) {
          // utcTime and loginTime are both TextViews, so swapping them here would compile and
          // exchange the two fields.
          return new MoonWithoutOfCourseFragmentBinding((NumerologyFragmentContainer) rootView, fragmentContainer, numerologyCalendar, utcTime, loginTime);
        }
      }
    }
    // The message names the first view not found.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
