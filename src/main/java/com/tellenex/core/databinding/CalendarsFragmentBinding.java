/*
 * Inflates the calendars_fragment layout and gathers typed references to its views in one object,
 * so callers avoid repeated lookups. The static inflate method builds the view tree, attaches it
 * to the parent if asked, then looks up each required child in a fixed order. A binding is built
 * only when every lookup finds its view. Otherwise the first missing id is reported through
 * ErrorReporter.report and null is returned, so callers must check the result.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.tellenex.core.view.custom.NumerologyTextContentView;
import com.tellenex.core.view.custom.SignDesignationView;
import com.tellenex.core.view.custom.containers.NumerologyCalendarContainer;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CalendarsFragmentBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot; the cast in inflate requires the
   * layout root to be a NumerologyCalendarContainer.
   */
  public final NumerologyCalendarContainer rootView;

  public final SignDesignationView designation;

  public final LinearLayout designationContainer;

  /**
   * Refers to the same object as rootView, because the layout root itself serves as this container
   * rather than being found among its children.
   */
  public final NumerologyCalendarContainer calendarsContainer;

  public final ProgressBar progressBar;

  public final NumerologyTextContentView textContentContainer;

  public CalendarsFragmentBinding(NumerologyCalendarContainer rootView,
      SignDesignationView designation, LinearLayout designationContainer,
      NumerologyCalendarContainer calendarsContainer,
      ProgressBar progressBar,
      NumerologyTextContentView textContentContainer) {
    this.rootView = rootView;
    this.designation = designation;
    this.designationContainer = designationContainer;
    this.calendarsContainer = calendarsContainer;
    this.progressBar = progressBar;
    this.textContentContainer = textContentContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CalendarsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view, so the explicit addView below does the attaching; attachToParent
    // true needs a non-null parent.
    View rootView = inflater.inflate(R.layout.calendars_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Each break leaves this block and skips the return, falling through to the error report; id
    // still holds the lookup that failed.
    missingId: {
      id = R.id.designation;
      SignDesignationView designation = (SignDesignationView) ViewBindings.findChildViewById(rootView, R.id.designation);
      if (designation == null) {
        break missingId;
      }

      id = R.id.designation_container;
      LinearLayout designationContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.designation_container);
      if (designationContainer == null) {
        break missingId;
      }

      NumerologyCalendarContainer calendarsContainer = (NumerologyCalendarContainer) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textContentContainer;
      NumerologyTextContentView textContentContainer = (NumerologyTextContentView) ViewBindings.findChildViewById(rootView, R.id.textContentContainer);
      if (textContentContainer == null) {
        break missingId;
      }

      return new CalendarsFragmentBinding((NumerologyCalendarContainer) rootView, designation,
          designationContainer, calendarsContainer, progressBar, textContentContainer);
    }
    // For example, if designation is found but designation_container is not, id equals
    // R.id.designation_container and getResourceName gives a name ending in
    // id/designation_container.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
