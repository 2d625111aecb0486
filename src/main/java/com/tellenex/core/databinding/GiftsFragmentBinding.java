/*
 * Binds the gifts_fragment layout and exposes the container, the extended toolbar, a ViewPager2
 * and a TabLayout. inflate creates the tree, and bind confirms that four child IDs are present
 * before calling the constructor. bind throws a NullPointerException naming the first ID it cannot
 * find. The root must be a NumerologyFragmentContainer.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tellenex.core.view.custom.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.scrolls.OverscrollNestedScrollView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended;

public final class GiftsFragmentBinding implements ViewBinding {
  @NonNull
  public final NumerologyFragmentContainer rootView;

  @NonNull
  public final NumerologyFragmentContainer contentContainer;

  @NonNull
  public final NumerologyToolbarExtended toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  public GiftsFragmentBinding(@NonNull NumerologyFragmentContainer rootView,
      @NonNull NumerologyFragmentContainer contentContainer, @NonNull NumerologyToolbarExtended toolbar,
      @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; nothing is attached, and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflate call so the new root, not the parent, is returned and
    // passed to bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.gifts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentScroll must be present, and must be an OverscrollNestedScrollView, for bind to
      // return; the binding keeps no reference to it.
      id = R.id.contentScroll;
      OverscrollNestedScrollView contentScroll = (OverscrollNestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      // Casting the root happens after the scroll check, so a missing contentScroll is reported
      // before a wrong root type.
      NumerologyFragmentContainer contentContainer = (NumerologyFragmentContainer) rootView;

      id = R.id.nfc_toolbar;
      NumerologyToolbarExtended toolbar = (NumerologyToolbarExtended) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.resultPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new GiftsFragmentBinding((NumerologyFragmentContainer) rootView, contentContainer,
          toolbar, viewPager, tabLayout);
    }
    // The ID left in id after the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
