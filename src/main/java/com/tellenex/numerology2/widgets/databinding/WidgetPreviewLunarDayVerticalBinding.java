/*
 * Binds the vertical lunar day preview layout, whose FrameLayout root also serves as the
 * lunarContentContainer field. bind searches for the image and then the illuminance, moon day,
 * phase and sign texts, in that order. It stores each ID in id before searching, so the
 * NullPointerException thrown after a failed search names the absent view. The inflate overloads
 * inflate the layout resource, optionally attach it to parent, and return the result of bind.
 */
package com.tellenex.numerology2.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenex.numerology2.widgets.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class WidgetPreviewLunarDayVerticalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Same FrameLayout object as the root view, not a separately found child.
   */
  @NonNull
  public final FrameLayout lunarContentContainer;

  @NonNull
  public final TextView lunarIlluminance;

  @NonNull
  public final TextView lunarMoonDay;

  @NonNull
  public final TextView lunarPhase;

  @NonNull
  public final TextView lunarSign;

  private WidgetPreviewLunarDayVerticalBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView image, @NonNull FrameLayout lunarContentContainer,
      @NonNull TextView lunarIlluminance, @NonNull TextView lunarMoonDay,
      @NonNull TextView lunarPhase, @NonNull TextView lunarSign) {
    this.rootView = rootView;
    this.image = image;
    this.lunarContentContainer = lunarContentContainer;
    this.lunarIlluminance = lunarIlluminance;
    this.lunarMoonDay = lunarMoonDay;
    this.lunarPhase = lunarPhase;
    this.lunarSign = lunarSign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPreviewLunarDayVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPreviewLunarDayVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root itself; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_preview_lunar_day_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPreviewLunarDayVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Every break out of this block leaves id holding the ID that was not found; the successful
    // path returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Taken from the root by cast rather than lookup. It runs after the image check, so a
      // missing image is reported before a wrong root type raises ClassCastException.
      FrameLayout lunarContentContainer = (FrameLayout) rootView;

      id = R.id.lunar_illuminance;
      TextView lunarIlluminance = ViewBindings.findChildViewById(rootView, id);
      if (lunarIlluminance == null) {
        break missingId;
      }

      // If the moon day text is absent, the illuminance text has already been found, and the error
      // names this ID.
      id = R.id.lunar_moonDay;
      TextView lunarMoonDay = ViewBindings.findChildViewById(rootView, id);
      if (lunarMoonDay == null) {
        break missingId;
      }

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

      return new WidgetPreviewLunarDayVerticalBinding((FrameLayout) rootView, image,
          lunarContentContainer, lunarIlluminance, lunarMoonDay, lunarPhase, lunarSign);
    }
    // Converts the integer ID into its full resource name so the exception identifies which view
    // is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
