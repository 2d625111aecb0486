/*
 * Inflates the lucky-days layout and keeps its root together with the luckyDay_text content view.
 * luckyDay_text is the only required child. Without it, its ID is reported through
 * ErrorReporter.report and null is returned. Fields a and c both receive the root, so they refer
 * to the same NumerologyCalendarContainer.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenex.core.view.custom.NumerologyTextContentView;
import com.tellenex.core.view.custom.containers.NumerologyCalendarContainer;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LuckyDaysFragmentBinding implements ViewBinding {
  @NonNull
  public final NumerologyCalendarContainer a;

  @NonNull
  public final NumerologyTextContentView b;

  @NonNull
  public final NumerologyCalendarContainer c;

  public LuckyDaysFragmentBinding(@NonNull NumerologyCalendarContainer rootView,
      @NonNull NumerologyTextContentView luckyDayText,
      @NonNull NumerologyCalendarContainer fragmentContainer) {
    // a is the value getRoot returns; c is given the same object by inflate.
    this.a = rootView;
    this.b = luckyDayText;
    this.c = fragmentContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.a;
  }

  public static LuckyDaysFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.lucky_days_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // With a single lookup, the report can only ever name R.id.luckyDay_text.
    int id;
    id = R.id.luckyDay_text;
    NumerologyTextContentView luckyDayText = (NumerologyTextContentView) ViewBindings.findChildViewById(rootView, R.id.luckyDay_text);
    if (luckyDayText != null) {
      // The root is cast to NumerologyCalendarContainer twice, here and in the constructor call.
      // Both casts need the layout's root element to be that type, or a ClassCastException is
      // thrown.
      NumerologyCalendarContainer fragmentContainer = (NumerologyCalendarContainer) rootView;
      return new LuckyDaysFragmentBinding((NumerologyCalendarContainer) rootView, luckyDayText, fragmentContainer);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
