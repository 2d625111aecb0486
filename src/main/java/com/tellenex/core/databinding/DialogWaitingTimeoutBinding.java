/*
 * Wraps the root of the dialog_waiting_timeout layout after checking that the layout holds its
 * three expected children: a GradientCircularProgressBar and two text views. Callers either use
 * inflate, which hands the new root to bind, or call bind on a root they already have. bind looks
 * each id up in a fixed order and throws at the first one it cannot find. Only the root
 * ConstraintLayout is kept on the binding.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellenex.core.view.custom.GradientCircularProgressBar;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class DialogWaitingTimeoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogWaitingTimeoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitingTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitingTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root layout params from parent,
    // and this call still returns the inflated root rather than parent. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_waiting_timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitingTimeoutBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.waiting_timeRemain;
      GradientCircularProgressBar waitingTimeRemain = ViewBindings.findChildViewById(rootView, id);
      if (waitingTimeRemain == null) {
        break missingId;
      }

      id = R.id.waiting_timeRemainText;
      AppCompatTextView waitingTimeRemainText = ViewBindings.findChildViewById(rootView, id);
      if (waitingTimeRemainText == null) {
        break missingId;
      }

      id = R.id.waiting_title;
      TextView waitingTitle = ViewBindings.findChildViewById(rootView, id);
      if (waitingTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogWaitingTimeoutBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
