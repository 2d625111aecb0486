/*
 * Binds the calendar container layout in one of two ways: inflate adds the layout's views into a
 * given parent and then binds that parent, while bind looks up seven child ids in a fixed order.
 * The binding keeps the calendar layout, calendar view, content scroll, progress bar and toolbar.
 * Any missing id ends in a NullPointerException naming it. Because inflate binds the parent,
 * getRoot then returns that parent rather than a view created by the inflation.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellenex.core.view.custom.calendarview.CalendarLayout;
import com.tellenex.core.view.custom.calendarview.CalendarView;
import com.tellenex.core.view.custom.scrolls.OverscrollNestedScrollView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ViewNumiaCalendarContainerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final OverscrollNestedScrollView contentScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NumerologyToolbarExtended toolbar;

  public ViewNumiaCalendarContainerBinding(@NonNull View rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull OverscrollNestedScrollView contentScroll, @NonNull ProgressBar progressBar,
      @NonNull NumerologyToolbarExtended toolbar) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.contentScroll = contentScroll;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates the merge layout into parent, as the custom view does with itself. */
  @NonNull
  public static ViewNumiaCalendarContainerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate with a non-null parent attaches the inflated views to parent, so
    // they become its descendants and the lookups in bind can find them.
    inflater.inflate(R.layout.view_numia_calendar_container, parent);
    // Binding must follow inflation; binding parent before the views are attached would throw at
    // the first id, nfc_calendarLayout.
    return bind(parent);
  }

  @NonNull
  public static ViewNumiaCalendarContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks here with id left at the failing view, so lookups stop at the first
    // gap.
    missingId: {
      id = R.id.nfc_calendarLayout;
      CalendarLayout calendarLayout = (CalendarLayout) ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      // nfc_calendarTopContentContainer and nfc_fragment_stub are checked for presence only; bind
      // fails without them, but the binding keeps no field for either.
      id = R.id.nfc_calendarTopContentContainer;
      ConstraintLayout calendarTopContentContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (calendarTopContentContainer == null) {
        break missingId;
      }

      id = R.id.nfc_calendarView;
      CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.nfc_contentScroll;
      OverscrollNestedScrollView contentScroll =
          (OverscrollNestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.nfc_fragment_stub;
      LinearLayout fragmentStub = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentStub == null) {
        break missingId;
      }

      id = R.id.nfc_progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.nfc_toolbar;
      NumerologyToolbarExtended toolbar =
          (NumerologyToolbarExtended) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ViewNumiaCalendarContainerBinding(rootView, calendarLayout, calendarView,
          contentScroll, progressBar, toolbar);
    }
    // Example: if every view is present except nfc_progressBar, id stays at R.id.nfc_progressBar
    // and the message ends with package:id/nfc_progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
