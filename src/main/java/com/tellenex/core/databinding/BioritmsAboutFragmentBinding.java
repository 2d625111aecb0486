/*
 * Binds the biorhythms about layout, keeping three BioProgressBar views (emotPB, intelPB,
 * physicalPB) and the root, which doubles as fragmentContainer. inflate also requires a
 * description text view and checks each child in order. On the first missing one, it reports that
 * child's resource name through ErrorReporter and returns null.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenex.core.view.custom.bioritmViews.BioProgressBar;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BioritmsAboutFragmentBinding implements ViewBinding {
  @NonNull
  public final NumerologyFragmentContainer rootView;

  @NonNull
  public final BioProgressBar emotPB;

  @NonNull
  public final BioProgressBar intelPB;

  @NonNull
  public final NumerologyFragmentContainer fragmentContainer;

  @NonNull
  public final BioProgressBar physicalPB;

  public BioritmsAboutFragmentBinding(@NonNull NumerologyFragmentContainer rootView,
      @NonNull BioProgressBar emotPB, @NonNull BioProgressBar intelPB,
      @NonNull NumerologyFragmentContainer fragmentContainer,
      @NonNull BioProgressBar physicalPB) {
    this.rootView = rootView;
    this.emotPB = emotPB;
    this.intelPB = intelPB;
    this.fragmentContainer = fragmentContainer;
    this.physicalPB = physicalPB;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static BioritmsAboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.bioritms_about_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      // descriptionTV is checked first and must exist, yet no field keeps it, so a missing
      // description stops inflation before any progress bar is looked up.
      id = R.id.descriptionTV;
      TextView descriptionTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.emotPB;
      BioProgressBar emotPB = (BioProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (emotPB == null) {
        break missingId;
      }

      id = R.id.intelPB;
      BioProgressBar intelPB = (BioProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (intelPB == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException here.
      NumerologyFragmentContainer fragmentContainer = (NumerologyFragmentContainer) rootView;

      id = R.id.physicalPB;
      BioProgressBar physicalPB = (BioProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (physicalPB == null) {
        break missingId;
      }

      // fragmentContainer fills both the rootView and fragmentContainer slots.
      return new BioritmsAboutFragmentBinding(fragmentContainer, emotPB, intelPB,
          fragmentContainer, physicalPB);
    }
    // id still holds the failed lookup here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
