/*
 * Inflates or binds a layout whose root is a LinearLayout holding one description TextView and one
 * BioProgressBar. Both inflate overloads end in bind, which looks up the two children by ID in
 * order and throws a NullPointerException naming the first one absent. The root is cast to
 * LinearLayout, so a root of another type fails with ClassCastException.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellenex.core.view.custom.bioritmViews.BioProgressBar;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class CompatibilityByBioVhBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bioDescription;

  @NonNull
  public final BioProgressBar bioPercentBar;

  public CompatibilityByBioVhBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bioDescription, @NonNull BioProgressBar bioPercentBar) {
    this.rootView = rootView;
    this.bioDescription = bioDescription;
    this.bioPercentBar = bioPercentBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompatibilityByBioVhBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so no parent-derived layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompatibilityByBioVhBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent is used only for layout
    // params and attachment happens explicitly below.
    View v = inflater.inflate(R.layout.compatibility_by_bio_vh, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call fails after inflation.
      parent.addView(v);
    }

    return bind(v);
  }

  @NonNull
  public static CompatibilityByBioVhBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bio_desc;
      // Bound from R.id.bio_desc, and the bar below from bio_percent, so the field names differ
      // from the IDs.
      TextView bioDescription = ViewBindings.findChildViewById(rootView, id);
      if (bioDescription == null) {
        break missingId;
      }

      id = R.id.bio_percent;
      BioProgressBar bioPercentBar = ViewBindings.findChildViewById(rootView, id);
      if (bioPercentBar == null) {
        break missingId;
      }

      // Cast happens only after both children are found, so a missing child is reported before a
      // wrong root type would be.
      return new CompatibilityByBioVhBinding((LinearLayout) rootView, bioDescription, bioPercentBar
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
