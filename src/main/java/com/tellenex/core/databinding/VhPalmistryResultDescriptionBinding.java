/*
 * Inflates or wraps the vh_palmistry_result_description layout and keeps only its ConstraintLayout
 * root. bind requires three children in order: the TextView lineDescription, the PalmistryDotsView
 * lineImage and the TextView lineName. It throws on the first one missing. The children are
 * checked but not stored, so callers reach them through getRoot.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.PalmistryDotsView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class VhPalmistryResultDescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public VhPalmistryResultDescriptionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VhPalmistryResultDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhPalmistryResultDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; addView performs the
    // attachment when attachToParent is true.
    View root = inflater.inflate(R.layout.vh_palmistry_result_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhPalmistryResultDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor call and leaves id at the child that could not
    // be found.
    missingId: {
      id = R.id.lineDescription;
      TextView lineDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lineDescription == null) {
        break missingId;
      }

      id = R.id.lineImage;
      // The found view must be a PalmistryDotsView; any other class with this id fails the cast.
      PalmistryDotsView lineImage = (PalmistryDotsView) ViewBindings.findChildViewById(rootView, id);
      if (lineImage == null) {
        break missingId;
      }

      id = R.id.lineName;
      TextView lineName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      return new VhPalmistryResultDescriptionBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the numeric id into its resource name so the exception says which view
    // is missing, e.g. lineName when only the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
