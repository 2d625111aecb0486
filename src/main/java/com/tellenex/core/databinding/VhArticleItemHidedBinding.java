/*
 * Wraps a layout with no looked-up children and keeps only its root as a plain View. bind rejects
 * a null root and otherwise accepts any view without a cast. There is no inflate, so the caller
 * supplies the tree.
 */
package com.tellenex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class VhArticleItemHidedBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public VhArticleItemHidedBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhArticleItemHidedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VhArticleItemHidedBinding(rootView);
  }
}
