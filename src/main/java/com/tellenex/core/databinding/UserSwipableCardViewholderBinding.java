/*
 * Wraps the swipable card layout, whose root is a SwipeLayout: inflate expands
 * R.layout.user_swipable_card_viewholder, and bind looks up no children, only null-checking and
 * casting the root before building the binding.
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

public final class UserSwipableCardViewholderBinding implements ViewBinding {
  @NonNull
  public final SwipeLayout rootView;

  /**
   * bind passes the same SwipeLayout as both rootView and root; only rootView is stored.
   */
  public UserSwipableCardViewholderBinding(@NonNull SwipeLayout rootView,
      @NonNull SwipeLayout root) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSwipableCardViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSwipableCardViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_swipable_card_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSwipableCardViewholderBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failures are a null root, which throws with the message
    // rootView, and a root that is not a SwipeLayout, which fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SwipeLayout root = (SwipeLayout) rootView;

    return new UserSwipableCardViewholderBinding((SwipeLayout) rootView, root);
  }
}
