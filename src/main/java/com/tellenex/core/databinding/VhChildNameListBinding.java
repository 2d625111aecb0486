/*
 * Inflates `R.layout.vh_child_name_list` or binds an existing root, which must be a
 * `ConstraintLayout` containing a view with ID `name`. `bind` checks that the view exists but
 * keeps only the root, so callers reach the text view through `getRoot`.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class VhChildNameListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public VhChildNameListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhChildNameListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflater has no parent to build `LayoutParams`
    // from, so the root's XML layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhChildNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with `false` still lets `parent` supply layout params, and it returns the layout's
    // own root rather than `parent`, which `bind` needs. Attaching is then done by hand, so
    // passing `true` with a null parent throws on `addView`.
    View root = inflater.inflate(R.layout.vh_child_name_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhChildNameListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws `ClassCastException` if the inflated or supplied root is any other view
      // type, after the `name` lookup has already passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new VhChildNameListBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
