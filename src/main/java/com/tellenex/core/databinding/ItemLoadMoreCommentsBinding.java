/*
 * Wraps a layout with no bound children, so the binding holds only its root view.
 */
package com.tellenex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemLoadMoreCommentsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ItemLoadMoreCommentsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMoreCommentsBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failure is a null root, reported as a NullPointerException
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLoadMoreCommentsBinding(rootView);
  }
}
