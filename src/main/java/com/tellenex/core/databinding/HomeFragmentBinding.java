/*
 * Binds the home layout, a ConstraintLayout root with bottom navigation, a space background and a
 * view pager. inflate requires all three ids in that order but stores only the navigation view and
 * the pager. The background must be present and is dropped after its check. Any missing id is
 * reported by resource name, and null is returned.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tellenex.core.view.custom.NumiaBottomNavigationView;
import com.tellenex.core.view.custom.SpaceBackgroundView;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final NumiaBottomNavigationView bottomNavView;

  public final ViewPager2 viewPager;

  public HomeFragmentBinding(ConstraintLayout rootView,
      NumiaBottomNavigationView bottomNavView, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.viewPager = viewPager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static HomeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params only. Attaching follows when attachToParent is true.
    View rootView = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the last looked-up view, so the error names the one that is missing
    int id;
    missingId: {
      id = R.id.bottom_nav_view;
      NumiaBottomNavigationView bottomNavView =
          (NumiaBottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      // Checked like the other views, so a layout without the background makes inflate return
      // null. The found view is not kept in the binding.
      id = R.id.spaceBG;
      SpaceBackgroundView spaceBackground =
          (SpaceBackgroundView) ViewBindings.findChildViewById(rootView, id);
      if (spaceBackground == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only the navigation view and pager are stored next to the cast root.
      return new HomeFragmentBinding((ConstraintLayout) rootView, bottomNavView, viewPager);
    }
    // id is the lookup that failed, so a missing background is reported under R.id.spaceBG.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
