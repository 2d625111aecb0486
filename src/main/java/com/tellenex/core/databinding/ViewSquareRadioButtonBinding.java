/*
 * Binds a layout whose root is itself an AppCompatRadioButton, so there are no child lookups. Both
 * inflate overloads inflate the layout, and bind simply casts the root.
 */
package com.tellenex.core.databinding;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;

import androidx.viewbinding.ViewBinding;

public final class ViewSquareRadioButtonBinding implements ViewBinding {
  public final AppCompatRadioButton rootView;

  public ViewSquareRadioButtonBinding(AppCompatRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSquareRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSquareRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the radio button itself. With attachment,
    // inflate would return parent, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.view_square_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSquareRadioButtonBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly with the message rootView. A non-null root of another type fails
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSquareRadioButtonBinding((AppCompatRadioButton) rootView);
  }
}
