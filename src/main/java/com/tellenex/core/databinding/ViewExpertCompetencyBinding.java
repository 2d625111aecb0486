/*
 * Wraps a layout whose root must contain a SingleColorWaveView under
 * R.id.competency_wave_progress. bind fails with a NullPointerException naming that id if the view
 * is missing, and the binding keeps only the root view.
 */
package com.tellenex.core.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.tellenex.core.view.custom.wave.SingleColorWaveView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ViewExpertCompetencyBinding implements ViewBinding {
  public final View rootView;

  public ViewExpertCompetencyBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewExpertCompetencyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.competency_wave_progress;
      // A view under this id that is not a SingleColorWaveView fails the cast with a
      // ClassCastException instead of reaching the missing-id message.
      SingleColorWaveView competencyWaveProgress = (SingleColorWaveView) ViewBindings.findChildViewById(rootView, id);
      if (competencyWaveProgress == null) {
        break missingId;
      }

      return new ViewExpertCompetencyBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
