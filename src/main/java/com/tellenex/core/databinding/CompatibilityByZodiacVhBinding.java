/*
 * Inflates or binds a layout with a ConstraintLayout root and gives access only to that root. bind
 * requires seven child views: a description, a title, a plus text, and an image and name for each
 * of two signs. It checks them in that order and throws a NullPointerException naming the first
 * one absent. None of the children are kept, so callers must find them on the root themselves.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class CompatibilityByZodiacVhBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes only the root, because bind stores no children.
   */
  public CompatibilityByZodiacVhBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompatibilityByZodiacVhBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompatibilityByZodiacVhBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater for layout params but never attached here; attachment
    // happens only through the explicit addView below.
    View v = inflater.inflate(R.layout.compatibility_by_zodiac_vh, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(v);
    }

    return bind(v);
  }

  @NonNull
  public static CompatibilityByZodiacVhBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The seven lookups act only as presence checks. A missing view or a view of an incompatible
      // class makes bind fail even though no field would have held it.
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.firstSignImgValue;
      ImageView firstSignImgValue = ViewBindings.findChildViewById(rootView, id);
      if (firstSignImgValue == null) {
        break missingId;
      }

      id = R.id.firstSignName;
      TextView firstSignName = ViewBindings.findChildViewById(rootView, id);
      if (firstSignName == null) {
        break missingId;
      }

      id = R.id.plusText;
      TextView plusText = ViewBindings.findChildViewById(rootView, id);
      if (plusText == null) {
        break missingId;
      }

      id = R.id.secondSignImgValue;
      ImageView secondSignImgValue = ViewBindings.findChildViewById(rootView, id);
      if (secondSignImgValue == null) {
        break missingId;
      }

      id = R.id.secondSignName;
      TextView secondSignName = ViewBindings.findChildViewById(rootView, id);
      if (secondSignName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast comes after all presence checks, so a missing child is reported before a wrong
      // root type would be.
      return new CompatibilityByZodiacVhBinding((ConstraintLayout) rootView);
    }
    // The message names the single view whose lookup failed, and later IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
