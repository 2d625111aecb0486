/*
 * Binds vh_retro_planet_period, whose whole layout is a single TextView. bind does no child
 * lookups: it checks that the root is non-null and casts it, and the inflate overloads feed it the
 * root they create.
 */
package com.tellenex.core.databinding;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class VhRetroPlanetPeriodBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public VhRetroPlanetPeriodBinding(@NonNull TextView rootView, @NonNull TextView item) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhRetroPlanetPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhRetroPlanetPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the TextView root, not parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vh_retro_planet_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhRetroPlanetPeriodBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException whose message is rootView, before the cast.
    Objects.requireNonNull(rootView, "rootView");

    TextView item = (TextView) rootView;

    // The one TextView is passed as both root and item because the layout has no children; a root
    // of any other class fails the cast above with ClassCastException.
    return new VhRetroPlanetPeriodBinding(item, item);
  }
}
