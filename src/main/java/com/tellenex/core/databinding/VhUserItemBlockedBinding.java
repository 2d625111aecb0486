/*
 * Wraps an existing view of any class as a binding with no children and no inflate method, only
 * bind.
 */
package com.tellenex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class VhUserItemBlockedBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public VhUserItemBlockedBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhUserItemBlockedBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming rootView; any non-null view is
    // accepted without a cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VhUserItemBlockedBinding(rootView);
  }
}
