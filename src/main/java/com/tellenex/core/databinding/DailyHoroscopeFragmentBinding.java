/*
 * Binds the daily horoscope layout, whose root is a NumerologyDialogContainer. inflate checks four
 * child ids in order: pager, pin widget, tabs and title. It builds the binding from the first
 * three. The title must be present for a binding to be returned, but no field holds it. If any id
 * is absent, its resource name is reported and null is returned.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.tellenex.core.view.custom.containers.NumerologyDialogContainer;
import com.tellenex.core.view.custom.tabs.SlidingTabLayout;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DailyHoroscopeFragmentBinding implements ViewBinding {
  /**
   * The dialog container root that getRoot returns. inflate casts it, so a layout with another
   * root class throws ClassCastException.
   */
  public final NumerologyDialogContainer rootView;

  public final ViewPager2 dailyHorosPager;

  public final ImageView dailyHorosPinWidget;

  public final SlidingTabLayout dailyHorosTabs;

  public DailyHoroscopeFragmentBinding(NumerologyDialogContainer rootView,
      ViewPager2 dailyHorosPager, ImageView dailyHorosPinWidget,
      SlidingTabLayout dailyHorosTabs) {
    this.rootView = rootView;
    this.dailyHorosPager = dailyHorosPager;
    this.dailyHorosPinWidget = dailyHorosPinWidget;
    this.dailyHorosTabs = dailyHorosTabs;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DailyHoroscopeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, and only
    // when attachToParent is true.
    View rootView = inflater.inflate(R.layout.daily_horoscope_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the last looked-up view, so the error names the one that is missing
    int id;
    missingId: {
      id = R.id.daily_horos_pager;
      ViewPager2 dailyHorosPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (dailyHorosPager == null) {
        break missingId;
      }

      id = R.id.daily_horos_pin_widget;
      ImageView dailyHorosPinWidget = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dailyHorosPinWidget == null) {
        break missingId;
      }

      id = R.id.daily_horos_tabs;
      SlidingTabLayout dailyHorosTabs = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (dailyHorosTabs == null) {
        break missingId;
      }

      // The title is checked like the other views. A layout without it makes inflate return null
      // even though the binding never stores the title.
      id = R.id.daily_horos_title;
      TextView dailyHorosTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dailyHorosTitle == null) {
        break missingId;
      }

      // The three stored views are passed in lookup order after the cast root.
      return new DailyHoroscopeFragmentBinding((NumerologyDialogContainer) rootView,
          dailyHorosPager, dailyHorosPinWidget, dailyHorosTabs);
    }
    // id still holds the failed lookup, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
