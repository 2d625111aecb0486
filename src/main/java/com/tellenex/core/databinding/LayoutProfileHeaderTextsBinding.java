/*
 * Binds the layout_profile_header_texts layout, whose root is itself a ProfilePersonView, with no
 * child lookups. inflate builds the tree and hands it to bind. bind only rejects a null root and
 * then casts it.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenex.core.view.custom.profile.ProfilePersonView;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutProfileHeaderTextsBinding implements ViewBinding {
  @NonNull
  public final ProfilePersonView rootView;

  public LayoutProfileHeaderTextsBinding(@NonNull ProfilePersonView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileHeaderTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileHeaderTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToRoot false makes the call return the root, which
    // bind must cast.
    View root = inflater.inflate(R.layout.layout_profile_header_texts, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileHeaderTextsBinding bind(@NonNull View rootView) {
    // An explicit check is needed, since the @NonNull annotation alone does not stop a null
    // argument. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ProfilePersonView fails this cast with ClassCastException.
    return new LayoutProfileHeaderTextsBinding((ProfilePersonView) rootView);
  }
}
