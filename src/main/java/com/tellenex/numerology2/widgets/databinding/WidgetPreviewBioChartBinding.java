/*
 * Wraps the bio chart preview layout, whose root must be a LinearLayout and which has no child
 * views to look up. The inflate overloads build the view tree from the layout resource and pass it
 * to bind, which only checks for null and casts.
 */
package com.tellenex.numerology2.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenex.numerology2.widgets.R;

import androidx.viewbinding.ViewBinding;

public final class WidgetPreviewBioChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WidgetPreviewBioChartBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPreviewBioChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPreviewBioChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters here. Attaching happens next, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.widget_preview_bio_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPreviewBioChartBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new WidgetPreviewBioChartBinding((LinearLayout) rootView);
  }
}
