/*
 * Binds the vh_lucky_days layout. The inflate overloads create the tree and pass its root to bind,
 * which checks seven children, including a Barrier and a nested ConstraintLayout, before wrapping
 * the root. The root is the only field exposed, so bind acts as a check that the layout has these
 * views with the expected classes.
 */
package com.tellenex.core.databinding;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class VhLuckyDaysBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public VhLuckyDaysBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierBottom,
      @NonNull TextView description, @NonNull TextView month, @NonNull TextView number,
      @NonNull ConstraintLayout numberContainer, @NonNull TextView subTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhLuckyDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent, so it has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhLuckyDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. The root is
    // then added by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vh_lucky_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhLuckyDaysBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier_bottom;
      // A ConstraintLayout Barrier is still a child view with an id, so it is required like the
      // text views. If it is absent, the error names barrier_bottom before any other child is
      // searched.
      Barrier barrierBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // numberContainer is a nested ConstraintLayout found by its own id, distinct from the root
      // cast below.
      id = R.id.numberContainer;
      ConstraintLayout numberContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (numberContainer == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      // title must be an AppCompatTextView, while the other texts only need to be TextView; a
      // plain TextView under this id throws ClassCastException.
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new VhLuckyDaysBinding((ConstraintLayout) rootView, barrierBottom, description, month,
          number, numberContainer, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
