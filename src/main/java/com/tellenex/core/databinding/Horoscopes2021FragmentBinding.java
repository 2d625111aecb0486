/*
 * Binds the horoscopes2021_fragment layout but keeps only its root, a NumerologyFragmentContainer.
 * bind still requires the horo2021Pager and tabLayout children, and throws a NullPointerException
 * naming the first one absent.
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

public final class Horoscopes2021FragmentBinding implements ViewBinding {
  @NonNull
  public final NumerologyFragmentContainer rootView;

  public Horoscopes2021FragmentBinding(@NonNull NumerologyFragmentContainer rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static Horoscopes2021FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Horoscopes2021FragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes inflate return the new root for bind; the manual
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.horoscopes2021_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Horoscopes2021FragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.horo2021Pager;
      ViewPager2 horo2021Pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (horo2021Pager == null) {
        break missingId;
      }

      // The root cast comes after the pager check, so a missing pager is reported first.
      NumerologyFragmentContainer rootView2 = (NumerologyFragmentContainer) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Only the root goes into the binding; the two lookups above act as presence checks.
      return new Horoscopes2021FragmentBinding(rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
