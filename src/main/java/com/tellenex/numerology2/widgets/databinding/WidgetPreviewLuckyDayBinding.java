/*
 * Binds the lucky day preview layout: a LinearLayout root plus the month, number, subtitle and
 * title texts and two inner containers, all exposed as final fields. inflate turns the layout
 * resource into a view tree and passes it to bind. bind looks up each child by ID in a fixed order
 * and throws a NullPointerException naming the first ID it cannot find. luckyDayContainer is not
 * looked up; it is the root view itself, so it and getRoot return the same object.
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

public final class WidgetPreviewLuckyDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; its ID is never searched for.
   */
  @NonNull
  public final LinearLayout luckyDayContainer;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout numberContainer;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final LinearLayout textsContainer;

  @NonNull
  public final TextView title;

  private WidgetPreviewLuckyDayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout luckyDayContainer, @NonNull TextView month, @NonNull TextView number,
      @NonNull LinearLayout numberContainer, @NonNull TextView subTitle,
      @NonNull LinearLayout textsContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.luckyDayContainer = luckyDayContainer;
    this.month = month;
    this.number = number;
    this.numberContainer = numberContainer;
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
  public static WidgetPreviewLuckyDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPreviewLuckyDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind always receives the layout's own root and not
    // parent.
    View root = inflater.inflate(R.layout.widget_preview_lucky_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPreviewLuckyDayBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so breaking out of this block leaves the failing ID for
    // the message below. For example, with both month and title missing, the error names month
    // because it is checked first.
    missingId: {
      // The root doubles as the container, so a root that is not a LinearLayout throws
      // ClassCastException here, before any child is looked up.
      LinearLayout luckyDayContainer = (LinearLayout) rootView;

      id = R.id.month;
      // findChildViewById searches below the root and returns null when the ID is absent, which
      // triggers the break.
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.numberContainer;
      LinearLayout numberContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberContainer == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textsContainer;
      LinearLayout textsContainer = ViewBindings.findChildViewById(rootView, id);
      if (textsContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WidgetPreviewLuckyDayBinding((LinearLayout) rootView, luckyDayContainer, month,
          number, numberContainer, subTitle, textsContainer, title);
    }
    // getResourceName turns the integer ID into its full resource name for the message. This line
    // runs only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
