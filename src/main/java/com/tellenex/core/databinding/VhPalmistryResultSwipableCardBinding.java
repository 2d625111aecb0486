/*
 * Inflates or wraps the vh_palmistry_result_swipable_card layout, whose root is a SwipeLayout. No
 * child views are looked up or kept, so the binding gives access only to that root.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alexandrius.accordionswipelayout.library.SwipeLayout;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class VhPalmistryResultSwipableCardBinding implements ViewBinding {
  @NonNull
  public final SwipeLayout rootView;

  public VhPalmistryResultSwipableCardBinding(@NonNull SwipeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhPalmistryResultSwipableCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhPalmistryResultSwipableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout parameters only; attaching is done through addView if
    // requested.
    View root = inflater.inflate(R.layout.vh_palmistry_result_swipable_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhPalmistryResultSwipableCardBinding bind(@NonNull View rootView) {
    // With no children to check, the only failure bind reports is a null root, thrown as a
    // NullPointerException carrying the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SwipeLayout throws ClassCastException here.
    return new VhPalmistryResultSwipableCardBinding((SwipeLayout) rootView);
  }
}
