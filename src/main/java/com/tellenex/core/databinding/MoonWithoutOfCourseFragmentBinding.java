package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * root object, and numerologyCalendar holds the calendar view.
 */
public final class MoonWithoutOfCourseFragmentBinding implements ViewBinding {
  @NonNull
  public final NumerologyFragmentContainer rootView;

  @NonNull
  public final NumerologyFragmentContainer fragmentContainer;

  @NonNull
  public final NumerologyCalendarView numerologyCalendar;

  public MoonWithoutOfCourseFragmentBinding(@NonNull NumerologyFragmentContainer rootView,
      @NonNull NumerologyFragmentContainer fragmentContainer,
      @NonNull NumerologyCalendarView numerologyCalendar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.numerologyCalendar = numerologyCalendar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  public static MoonWithoutOfCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.moon_without_of_course_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // The cast runs before any lookup. A root of another type therefore throws before
    // numerologyCalendar is searched.
    NumerologyFragmentContainer fragmentContainer = (NumerologyFragmentContainer) rootView;
    id = R.id.numerologyCalendar;
    NumerologyCalendarView numerologyCalendar = (NumerologyCalendarView) ViewBindings.findChildViewById(rootView, R.id.numerologyCalendar);
    if (numerologyCalendar != null) {
      return new MoonWithoutOfCourseFragmentBinding((NumerologyFragmentContainer) rootView, fragmentContainer, numerologyCalendar);
    }
    // numerologyCalendar is the only lookup, so the message always names that ID.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
