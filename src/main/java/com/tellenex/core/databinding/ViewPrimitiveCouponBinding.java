/*
 * Inflates or binds a coupon layout whose root is a ConstraintLayout, exposing its description,
 * details, logo and title. Both inflate overloads lead into bind, so a freshly inflated layout
 * passes the same required-child checks as a view inflated elsewhere. bind throws on the first
 * missing child and otherwise casts the root to ConstraintLayout.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewPrimitiveCouponBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView description;

  public final AppCompatTextView details;

  public final ImageView logo;

  public final AppCompatTextView title;

  public ViewPrimitiveCouponBinding(ConstraintLayout rootView, AppCompatTextView description,
      AppCompatTextView details, ImageView logo, AppCompatTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.details = details;
    this.logo = logo;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrimitiveCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root gets no layout params from a
    // parent until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrimitiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards. With true, inflate would return the
    // parent instead of the layout root, and bind would then search and cast the wrong view.
    // Passing parent still lets the root get layout params made for that parent.
    View root = inflater.inflate(R.layout.view_primitive_coupon, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrimitiveCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coupon_prim_description;
      AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.coupon_prim_details;
      AppCompatTextView details = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.coupon_prim_logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.coupon_prim_title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, so a root of another type that does
      // contain them fails here with ClassCastException.
      return new ViewPrimitiveCouponBinding((ConstraintLayout) rootView, description, details, logo,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
