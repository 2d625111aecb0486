/*
 * Inflates the child_name_description_fragment layout and binds typed references to its views,
 * including a CalendarView, the child name text and several images. The inflate factory looks up
 * each required child in order and builds the binding only when all are present. The first lookup
 * that returns null stops the search. Its resource name is passed to ErrorReporter.report, and
 * null comes back instead of a binding.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kizitonwose.calendarview.CalendarView;
import com.tellenex.core.view.custom.NumerologyTextContentView;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChildNameDescriptionFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; inflate casts the inflated view to NumerologyFragmentContainer,
   * so the layout root must have that type or a ClassCastException follows.
   */
  public final NumerologyFragmentContainer rootView;

  public final CalendarView calendar;

  public final TextView childName;

  public final ImageView genderImg;

  public final NumerologyTextContentView nameContent;

  public final LinearLayout newCalendarContainer;

  /**
   * Holds the same object as rootView: inflate assigns it from the root itself, not from a child
   * lookup.
   */
  public final NumerologyFragmentContainer container;

  public final ImageView userZodiacImg;

  /**
   * Stores the references as given without checking them; bindings made through inflate always
   * receive non-null views.
   */
  public ChildNameDescriptionFragmentBinding(NumerologyFragmentContainer rootView,
      CalendarView calendar, TextView childName, ImageView genderImg,
      NumerologyTextContentView nameContent,
      LinearLayout newCalendarContainer,
      NumerologyFragmentContainer container, ImageView userZodiacImg) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.childName = childName;
    this.genderImg = genderImg;
    this.nameContent = nameContent;
    this.newCalendarContainer = newCalendarContainer;
    this.container = container;
    this.userZodiacImg = userZodiacImg;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ChildNameDescriptionFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params here; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View rootView = inflater.inflate(R.layout.child_name_description_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Lookups run in a fixed order, and id is set before each one so that a break reports the view
    // that was missing rather than an earlier one.
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = (CalendarView) ViewBindings.findChildViewById(rootView, R.id.calendar);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendarContainer;
      LinearLayout calendarContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.calendarContainer);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.calendarTitle;
      TextView calendarTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.calendarTitle);
      if (calendarTitle == null) {
        break missingId;
      }

      id = R.id.childName;
      TextView childName = (TextView) ViewBindings.findChildViewById(rootView, R.id.childName);
      if (childName == null) {
        break missingId;
      }

      id = R.id.genderImg;
      ImageView genderImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.genderImg);
      if (genderImg == null) {
        break missingId;
      }

      id = R.id.nameContent;
      NumerologyTextContentView nameContent = (NumerologyTextContentView) ViewBindings.findChildViewById(rootView, R.id.nameContent);
      if (nameContent == null) {
        break missingId;
      }

      id = R.id.newCalendarContainer;
      LinearLayout newCalendarContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.newCalendarContainer);
      if (newCalendarContainer == null) {
        break missingId;
      }

      // Cast of the root rather than a child lookup, so this step cannot fail and has no id to
      // record.
      NumerologyFragmentContainer container = (NumerologyFragmentContainer) rootView;

      id = R.id.userZodiacCircle;
      ImageView userZodiacCircle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.userZodiacCircle);
      if (userZodiacCircle == null) {
        break missingId;
      }

      id = R.id.userZodiacImg;
      ImageView userZodiacImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.userZodiacImg);
      if (userZodiacImg == null) {
        break missingId;
      }

      return new ChildNameDescriptionFragmentBinding((NumerologyFragmentContainer) rootView,
          calendar, childName, genderImg, nameContent, newCalendarContainer, container,
          userZodiacImg);
    }
    // If, say, childName is absent, id is R.id.childName when the block breaks, so the reported
    // message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
