/*
 * Wraps the search bar layout's clear icon and text input. bind finds searchClear, searchInput and
 * searchStartButton in order and returns the binding, or throws NullPointerException naming the
 * first id missing.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextInputEditText input;

  public ViewSearchBinding(@NonNull View rootView, @NonNull ImageView clear,
      @NonNull TextInputEditText input) {
    this.rootView = rootView;
    this.clear = clear;
    this.input = input;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id left at the failing view, so later lookups are skipped.
    missingId: {
      id = R.id.searchClear;
      ImageView clear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.searchInput;
      TextInputEditText input = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // The start button must be present for bind to succeed, yet the binding keeps no field for
      // it.
      id = R.id.searchStartButton;
      AppCompatImageView startSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (startSearch == null) {
        break missingId;
      }

      return new ViewSearchBinding(rootView, clear, input);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only searchStartButton is absent, the message ends with
    // package:id/searchStartButton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
