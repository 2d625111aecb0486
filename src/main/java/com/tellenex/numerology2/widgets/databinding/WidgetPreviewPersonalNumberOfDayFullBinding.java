/*
 * Binds the full personal number of day preview layout: the number, subtitle and title texts, a
 * texts container, and the root itself under the name luckyDayContainer. bind takes the root as
 * that container, then searches for number, subTitle, textsContainer and title in order. It stops
 * at the first missing one with a NullPointerException naming its resource. Both inflate overloads
 * end in bind.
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

public final class WidgetPreviewPersonalNumberOfDayFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as the root.
   */
  @NonNull
  public final LinearLayout luckyDayContainer;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final LinearLayout textsContainer;

  @NonNull
  public final TextView title;

  private WidgetPreviewPersonalNumberOfDayFullBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout luckyDayContainer, @NonNull TextView number,
      @NonNull TextView subTitle, @NonNull LinearLayout textsContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.luckyDayContainer = luckyDayContainer;
    this.number = number;
    this.subTitle = subTitle;
    this.textsContainer = textsContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPreviewPersonalNumberOfDayFullBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPreviewPersonalNumberOfDayFullBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built unattached; when attachToParent is true it is added to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.widget_preview_personal_number_of_day_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPreviewPersonalNumberOfDayFullBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID currently being searched, so a break reports it. For example, if subTitle
    // is missing, number has already been found and the error names subTitle.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout luckyDayContainer = (LinearLayout) rootView;

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textsContainer;
      // If a view with this ID exists but is not a LinearLayout, the assignment throws
      // ClassCastException instead of breaking out.
      LinearLayout textsContainer = ViewBindings.findChildViewById(rootView, id);
      if (textsContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WidgetPreviewPersonalNumberOfDayFullBinding((LinearLayout) rootView,
          luckyDayContainer, number, subTitle, textsContainer, title);
    }
    // Runs only after a lookup returned null; the message carries the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
