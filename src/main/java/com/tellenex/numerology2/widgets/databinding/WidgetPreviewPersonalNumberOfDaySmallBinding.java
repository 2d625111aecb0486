/*
 * Binds the small personal number of day preview layout, exposing the number and title texts and
 * the root again as luckyDayContainer. The inflate overloads inflate the layout resource and pass
 * the root to bind. bind casts the root, looks up number and then title, and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.tellenex.numerology2.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenex.numerology2.widgets.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class WidgetPreviewPersonalNumberOfDaySmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout object as the root, obtained by cast rather than lookup.
   */
  @NonNull
  public final LinearLayout luckyDayContainer;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView title;

  private WidgetPreviewPersonalNumberOfDaySmallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout luckyDayContainer, @NonNull TextView number, @NonNull TextView title) {
    this.rootView = rootView;
    this.luckyDayContainer = luckyDayContainer;
    this.number = number;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPreviewPersonalNumberOfDaySmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPreviewPersonalNumberOfDaySmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters here; it must be non-null if attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.widget_preview_personal_number_of_day_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPreviewPersonalNumberOfDaySmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before either lookup.
      LinearLayout luckyDayContainer = (LinearLayout) rootView;

      id = R.id.number;
      // If both number and title are missing, the error names number, because it is searched
      // first.
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as luckyDayContainer.
      return new WidgetPreviewPersonalNumberOfDaySmallBinding((LinearLayout) rootView,
          luckyDayContainer, number, title);
    }
    // Reached only through a break; id is the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
