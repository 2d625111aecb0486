/*
 * Inflates the splash screen layout, whose root is itself the loading logo view, and wraps that
 * root in a binding with no child lookups.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellenex.core.view.custom.balls.LoadingLogoView;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;

public final class SplashFragmentBinding implements ViewBinding {
  public final LoadingLogoView rootView;

  public SplashFragmentBinding(LoadingLogoView rootView) {
    this.rootView = rootView;
  }

  public static SplashFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    final View rootView = inflater.inflate(R.layout.splash_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Null root leads to a report and a null return; since this comes after the optional addView,
    // a null root with attachToParent true would already have failed in addView.
    if (rootView == null) {
      ErrorReporter.report("rootView");
      return null;
    }
    // The cast requires the layout's root element to be a LoadingLogoView; any other root type
    // throws ClassCastException.
    return new SplashFragmentBinding((LoadingLogoView) rootView);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
