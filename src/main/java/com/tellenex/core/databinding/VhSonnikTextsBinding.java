/*
 * Inflates or wraps the vh_sonnik_texts layout, whose root is itself a NumerologyTextContentView.
 * No child lookups are made; the root is the only view the binding holds.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenex.core.view.custom.NumerologyTextContentView;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class VhSonnikTextsBinding implements ViewBinding {
  @NonNull
  public final NumerologyTextContentView rootView;

  public VhSonnikTextsBinding(@NonNull NumerologyTextContentView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhSonnikTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhSonnikTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout parameters only, and addView attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vh_sonnik_texts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhSonnikTextsBinding bind(@NonNull View rootView) {
    // Without children to check, a null root is the only case reported, as a NullPointerException
    // carrying the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a NumerologyTextContentView throws ClassCastException here.
    return new VhSonnikTextsBinding((NumerologyTextContentView) rootView);
  }
}
