/*
 * Verifies that a user-level view contains a level text and an xp text, then wraps only the root.
 * The checks run level first and then xp. The first child that is absent stops the checks and is
 * named in the thrown exception.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;
import com.tellenex.core.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class ViewUserLevelBinding implements ViewBinding {
  public final View rootView;

  public ViewUserLevelBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.level;
      // findChildViewById searches the root's descendants, so the root's own id never counts as a
      // match for these ids.
      AppCompatTextView level = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.xp;
      TextView xp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (xp == null) {
        break missingId;
      }

      return new ViewUserLevelBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
