/*
 * Inflates or binds a waiting dialog layout with a ConstraintLayout root and exposes its title
 * text. bind requires a progress indicator and then the title, and it throws a
 * NullPointerException naming the first one absent. Only the title is stored, and the root is cast
 * to ConstraintLayout after both lookups succeed.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

/**
 * The title field is bound from waiting_title, not from R.id.title.
 */
public final class DialogWaitingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  public DialogWaitingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitingBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching; the explicit addView below does it and needs a
    // non-null parent.
    View v = inflater.inflate(R.layout.dialog_waiting, parent, false);
    if (attachToParent) {
      parent.addView(v);
    }

    return bind(v);
  }

  @NonNull
  public static DialogWaitingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress indicator must be a ProgressBar and present, or bind fails, but no field
      // keeps it; it is checked before the title.
      id = R.id.waiting_progressIndicator;
      ProgressBar waitingProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (waitingProgressIndicator == null) {
        break missingId;
      }

      id = R.id.waiting_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException once both
      // children are found.
      return new DialogWaitingBinding((ConstraintLayout) rootView, title);
    }
    // For example, if waiting_progressIndicator exists but waiting_title does not, the message
    // names waiting_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
