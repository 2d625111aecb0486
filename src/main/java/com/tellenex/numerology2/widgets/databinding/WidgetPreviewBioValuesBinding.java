/*
 * Wraps the bio values preview layout in a binding whose only content is the root LinearLayout.
 * inflate reads the layout resource without attaching, optionally adds the result to parent, and
 * then bind checks the root for null and casts it.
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

public final class WidgetPreviewBioValuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WidgetPreviewBioValuesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPreviewBioValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPreviewBioValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_preview_bio_values, parent, false);
    // If attachToParent is true but parent is null, addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPreviewBioValuesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view passed to bind is not a LinearLayout.
    return new WidgetPreviewBioValuesBinding((LinearLayout) rootView);
  }
}
