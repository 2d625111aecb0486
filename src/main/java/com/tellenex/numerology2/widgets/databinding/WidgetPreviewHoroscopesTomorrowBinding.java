/*
 * Wraps the tomorrow's horoscopes preview layout and exposes only its root FrameLayout through
 * getRoot. The one-argument inflate calls the three-argument form with no parent and attaching
 * off. That form inflates the layout, optionally adds the root to parent, and hands it to bind for
 * a null check and cast.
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

public final class WidgetPreviewHoroscopesTomorrowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetPreviewHoroscopesTomorrowBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPreviewHoroscopesTomorrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPreviewHoroscopesTomorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_preview_horoscopes_tomorrow, parent, false);
    // parent is declared nullable, but it must be non-null whenever this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPreviewHoroscopesTomorrowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a FrameLayout.
    return new WidgetPreviewHoroscopesTomorrowBinding((FrameLayout) rootView);
  }
}
