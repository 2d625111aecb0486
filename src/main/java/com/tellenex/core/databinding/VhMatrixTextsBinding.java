/*
 * Inflates or wraps the vh_matrix_texts layout, a FrameLayout root holding one
 * NumerologyTextContentView. bind finds that child under the id matrixContentContainer and exposes
 * it as matrixContent, throwing a NullPointerException with the resource name when it is absent.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenex.core.view.custom.NumerologyTextContentView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class VhMatrixTextsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NumerologyTextContentView matrixContent;

  public VhMatrixTextsBinding(@NonNull FrameLayout rootView,
      @NonNull NumerologyTextContentView matrixContent) {
    this.rootView = rootView;
    this.matrixContent = matrixContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhMatrixTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhMatrixTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation; attachment happens through
    // addView when requested.
    View root = inflater.inflate(R.layout.vh_matrix_texts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhMatrixTextsBinding bind(@NonNull View rootView) {
    // With a single required child, a plain if check stands in for the labeled block used where
    // several lookups share one failure path.
    int id = R.id.matrixContentContainer;
    NumerologyTextContentView matrixContent = (NumerologyTextContentView) ViewBindings.findChildViewById(rootView, id);
    if (matrixContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to FrameLayout, so a root of any other class fails here with
    // ClassCastException.
    return new VhMatrixTextsBinding((FrameLayout) rootView, matrixContent);
  }
}
