/*
 * Wraps the main activity layout so callers reach its root ConstraintLayout, the alert container
 * and the debug button through typed final fields. Both inflate overloads turn the layout resource
 * into a view tree and pass it to bind. bind looks up each required child by ID and throws a
 * NullPointerException naming the first one it cannot find; otherwise it builds the binding.
 * Because the constructor is public, a binding can also be assembled directly from views obtained
 * elsewhere.
 */
package com.tellenex.numerology2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.tellenex.numerology2.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alertContainer;

  @NonNull
  public final ImageView debugButton;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertContainer, @NonNull ImageView debugButton) {
    this.rootView = rootView;
    this.alertContainer = alertContainer;
    this.debugButton = debugButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means parent only supplies layout parameters. Attaching
    // is done separately below, so the view passed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break the shared throw below names exactly the view
    // that was not found. Checks run in order, so if several views are missing only the first is
    // reported.
    missingId: {
      id = R.id.alert_container;
      ConstraintLayout alertContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertContainer == null) {
        break missingId;
      }

      id = R.id.debugButton;
      ImageView debugButton = ViewBindings.findChildViewById(rootView, id);
      if (debugButton == null) {
        break missingId;
      }

      // This container must also be present for bind to succeed, although the constructor takes no
      // argument for it.
      id = R.id.main_fragment_container;
      FragmentContainerView mainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, alertContainer, debugButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
