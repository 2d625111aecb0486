/*
 * Binds vh_separate_line, whose root is a FrameLayout with no required children. The inflate
 * overloads create the view, and bind only checks that the root is non-null and casts it.
 */
package com.tellenex.core.databinding;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class VhSeparateLineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public VhSeparateLineBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhSeparateLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhSeparateLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root. Attaching is done afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vh_separate_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhSeparateLineBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a FrameLayout throws ClassCastException here; requireNonNull above has
    // already rejected null.
    return new VhSeparateLineBinding((FrameLayout) rootView);
  }
}
