/*
 * Binds the add-new-user item layout: inflate expands R.layout.research_add_new_user_viewholder
 * and passes it to bind, which requires an imageAdd ImageView and a textAdd AppCompatTextView
 * before building the binding. Only the ConstraintLayout root is kept as a field, and an absent id
 * ends bind with a NullPointerException carrying its resource name.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ResearchAddNewUserViewholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * root and rootView are the same object when bind builds the binding; only rootView is stored.
   */
  public ResearchAddNewUserViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageAdd, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView textAdd) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResearchAddNewUserViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResearchAddNewUserViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.research_add_new_user_viewholder, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResearchAddNewUserViewholderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.imageAdd;
      ImageView imageAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even when textAdd is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textAdd;
      AppCompatTextView textAdd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textAdd == null) {
        break missingId;
      }

      return new ResearchAddNewUserViewholderBinding((ConstraintLayout) rootView, imageAdd, root,
          textAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
