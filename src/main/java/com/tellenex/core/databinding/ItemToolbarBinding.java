/*
 * Binds a toolbar root and exposes its notch inset spacer and title text. Only bind is offered, so
 * the tree comes from the caller. bind checks three children in order, keeps two of them, and
 * leaves the root uncast.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemToolbarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View notchInsetSpace;

  @NonNull
  public final TextView toolbarTitle;

  public ItemToolbarBinding(@NonNull View rootView, @NonNull View notchInsetSpace,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.notchInsetSpace = notchInsetSpace;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolbarBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      // btn_back must be present for binding to succeed, but this class has no field for it.
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.toolbar_notch_inset_space;
      // No cast is made: the spacer is used as a plain View, so any view type with this id is
      // accepted.
      View notchInsetSpace = ViewBindings.findChildViewById(rootView, id);
      if (notchInsetSpace == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ItemToolbarBinding(rootView, notchInsetSpace, toolbarTitle);
    }
    // Names the first missing id among btn_back, toolbar_notch_inset_space and toolbarTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
