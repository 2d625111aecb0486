/*
 * Binds the item_palmistry_rename layout, whose root must be a ConstraintLayout. inflate builds
 * the tree, and bind checks for the etName text field and its etNameContainer before wrapping the
 * root. The binding keeps only that root.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemPalmistryRenameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemPalmistryRenameBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPalmistryRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPalmistryRenameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attaching is left to the branch below; that branch
    // throws if parent is null.
    View root = inflater.inflate(R.layout.item_palmistry_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPalmistryRenameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // etName is checked before its container, so it is the ID reported when both are missing.
      id = R.id.etName;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNameContainer;
      LinearLayout etNameContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (etNameContainer == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new ItemPalmistryRenameBinding((ConstraintLayout) rootView);
    }
    // The missing ID is turned into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
