/*
 * Binds the horizontal lunar day preview layout and exposes two images, the phase and sign texts,
 * and the content container through final fields. bind checks the image, sign image, phase and
 * sign IDs in that order and throws a NullPointerException naming the first one missing. The
 * content container is the root itself rather than a looked-up child. The inflate overloads feed
 * freshly inflated views into bind.
 */
package com.tellenex.numerology2.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenex.numerology2.widgets.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class WidgetPreviewLunarDayHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageSign;

  /**
   * Refers to the same LinearLayout object as the root.
   */
  @NonNull
  public final LinearLayout lunarContentContainer;

  @NonNull
  public final TextView lunarPhase;

  @NonNull
  public final TextView lunarSign;

  private WidgetPreviewLunarDayHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull ImageView imageSign,
      @NonNull LinearLayout lunarContentContainer, @NonNull TextView lunarPhase,
      @NonNull TextView lunarSign) {
    this.rootView = rootView;
    this.image = image;
    this.imageSign = imageSign;
    this.lunarContentContainer = lunarContentContainer;
    this.lunarPhase = lunarPhase;
    this.lunarSign = lunarSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPreviewLunarDayHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPreviewLunarDayHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; the root is added to it below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_preview_lunar_day_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPreviewLunarDayHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the ID whose lookup returned null, and the throw below reports
    // it.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageSign;
      ImageView imageSign = ViewBindings.findChildViewById(rootView, id);
      if (imageSign == null) {
        break missingId;
      }

      // This is a cast of the root, not a search, so it cannot break out of the block. It runs
      // only after both image lookups succeed, and throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout lunarContentContainer = (LinearLayout) rootView;

      id = R.id.lunar_phase;
      TextView lunarPhase = ViewBindings.findChildViewById(rootView, id);
      if (lunarPhase == null) {
        break missingId;
      }

      id = R.id.lunar_sign;
      TextView lunarSign = ViewBindings.findChildViewById(rootView, id);
      if (lunarSign == null) {
        break missingId;
      }

      return new WidgetPreviewLunarDayHorizontalBinding((LinearLayout) rootView, image, imageSign,
          lunarContentContainer, lunarPhase, lunarSign);
    }
    // Reached only through a break; the message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
