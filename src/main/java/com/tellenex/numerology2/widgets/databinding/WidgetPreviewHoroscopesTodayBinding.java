/*
 * Holds the root FrameLayout of the today's horoscopes preview layout and performs no child
 * lookups. Both inflate overloads end in bind. bind rejects a null root with a
 * NullPointerException carrying the message rootView, then casts it.
 */
package com.tellenex.numerology2.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenex.numerology2.widgets.R;

import androidx.viewbinding.ViewBinding;

public final class WidgetPreviewHoroscopesTodayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetPreviewHoroscopesTodayBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPreviewHoroscopesTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPreviewHoroscopesTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflated root take its layout parameters from
    // parent without yet becoming its child.
    View root = inflater.inflate(R.layout.widget_preview_horoscopes_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPreviewHoroscopesTodayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout makes this cast throw ClassCastException.
    return new WidgetPreviewHoroscopesTodayBinding((FrameLayout) rootView);
  }
}
