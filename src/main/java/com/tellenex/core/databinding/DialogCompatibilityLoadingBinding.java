/*
 * Inflates or wraps a layout whose root is itself a CompatibilityLoadingView. bind does no child
 * lookups: it checks the root for null, casts it and stores the same object in both fields. Both
 * inflate overloads end in bind.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tellenex.core.view.custom.CompatibilityLoadingView;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class DialogCompatibilityLoadingBinding implements ViewBinding {
  @NonNull
  public final CompatibilityLoadingView rootView;

  /**
   * Holds the same object as rootView, so the two fields are interchangeable.
   */
  @NonNull
  public final CompatibilityLoadingView loadingView;

  public DialogCompatibilityLoadingBinding(@NonNull CompatibilityLoadingView rootView,
      @NonNull CompatibilityLoadingView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompatibilityLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompatibilityLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attachment happens explicitly when attachToParent is
    // true, which then requires a non-null parent.
    View v = inflater.inflate(R.layout.dialog_compatibility_loading, parent, false);
    if (attachToParent) {
      parent.addView(v);
    }

    return bind(v);
  }

  @NonNull
  public static DialogCompatibilityLoadingBinding bind(@NonNull View rootView) {
    // With no ID lookups, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException, not with a missing-ID message.
    CompatibilityLoadingView view = (CompatibilityLoadingView) rootView;
    CompatibilityLoadingView loadingView = view;
    return new DialogCompatibilityLoadingBinding((CompatibilityLoadingView) rootView, loadingView);
  }
}
