/*
 * Inflates a text tab whose whole layout is one NumerologyTextContentView and exposes that root
 * under two field names without any child lookups.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellenex.core.view.custom.NumerologyTextContentView;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;

public final class TabMatrixTextFragmentBinding implements ViewBinding {
  public final NumerologyTextContentView rootView;

  /**
   * Same instance as rootView, since inflate casts the single root once for each parameter.
   */
  public final NumerologyTextContentView textContentView;

  public TabMatrixTextFragmentBinding(NumerologyTextContentView rootView,
      NumerologyTextContentView textContentView) {
    this.rootView = rootView;
    this.textContentView = textContentView;
  }

  public static TabMatrixTextFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    final View rootView = inflater.inflate(R.layout.tab_matrix_text_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    if (rootView == null) {
      ErrorReporter.report("rootView");
      return null;
    }
    // Both casts require the layout root to be a NumerologyTextContentView; any other root type
    // throws ClassCastException.
    return new TabMatrixTextFragmentBinding((NumerologyTextContentView) rootView, 
        (NumerologyTextContentView) rootView);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
