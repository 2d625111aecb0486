/*
 * Binds a form field layout. bind looks up five required child views by resource id in a fixed
 * order and stops at the first missing one with a NullPointerException naming it. Otherwise it
 * passes them to the constructor, which stores them with the root.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ViewFormContentFieldBinding implements ViewBinding {
  public final View rootView;

  public final ConstraintLayout container;

  public final TextView error;

  public final TextView header;

  public final ImageView icon;

  public final TextView value;

  /**
   * The parameter order here, with icon before container, differs from the field declaration
   * order. Because error, header and value are all TextView, swapping two of them in a call would
   * compile and silently mislabel the fields.
   */
  public ViewFormContentFieldBinding(View rootView, ImageView icon,
      ConstraintLayout container, TextView error, TextView header,
      TextView value) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.error = error;
    this.header = header;
    this.value = value;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewFormContentFieldBinding bind(View rootView) {
    int id;
    missingId: {
      // Resource ids and field names differ: imgIcon feeds icon and tvContainer feeds container,
      // and the tv-prefixed ids that follow map to error, header and value.
      id = R.id.imgIcon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvContainer;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView error = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ViewFormContentFieldBinding(rootView, icon, container, error, header, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
