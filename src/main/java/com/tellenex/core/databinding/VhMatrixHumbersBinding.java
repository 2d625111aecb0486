/*
 * Inflates or wraps the vh_matrix_humbers layout, keeping the ConstraintLayout root and the
 * bottomLine view. inflate builds the tree and passes it to bind. bind checks three child ids in
 * order (bottomLine, numberNameTV, numberNameValue) and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class VhMatrixHumbersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  public VhMatrixHumbersBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhMatrixHumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhMatrixHumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout parameters while addView decides
    // attachment, keeping the returned root equal to the layout root.
    View root = inflater.inflate(R.layout.vh_matrix_humbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhMatrixHumbersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // Both text views must exist for bind to succeed, but only bottomLine reaches the
      // constructor, so the binding has no field for either text view.
      id = R.id.numberNameTV;
      AppCompatTextView numberNameTV = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (numberNameTV == null) {
        break missingId;
      }

      id = R.id.numberNameValue;
      AppCompatTextView numberNameValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (numberNameValue == null) {
        break missingId;
      }

      return new VhMatrixHumbersBinding((ConstraintLayout) rootView, bottomLine);
    }
    // id holds whichever lookup failed; for example, if bottomLine is found but numberNameTV is
    // not, the message names numberNameTV and numberNameValue is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
