/*
 * Inflates or binds a permission explanation layout with a ConstraintLayout root and exposes its
 * message text. bind requires three children in order: an image, the message and a view with ID
 * space. It throws a NullPointerException naming the first one absent. Only the message is stored,
 * and the root is cast to ConstraintLayout once all lookups succeed.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class DialogPermissionExplanationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView message;

  public DialogPermissionExplanationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionExplanationBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so no parent-derived layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionExplanationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so attachment happens only through the addView below, which requires a non-null
    // parent when attachToParent is true.
    View v = inflater.inflate(R.layout.dialog_permission_explanation, parent, false);
    if (attachToParent) {
      parent.addView(v);
    }

    return bind(v);
  }

  @NonNull
  public static DialogPermissionExplanationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image is required but not stored; because it is checked first, it is the ID reported if
      // several views are missing.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.space;
      // The space view must be an AppCompatTextView. A view of an incompatible class with this ID
      // raises ClassCastException on assignment.
      AppCompatTextView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type is reported only when all three children
      // exist.
      return new DialogPermissionExplanationBinding((ConstraintLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
