/*
 * Gives typed access to the three BioProgressBar views of one layout, found from an already
 * inflated root. bind checks four required IDs in order and throws a NullPointerException naming
 * the first one absent. Only the three progress bars are kept in fields.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellenex.core.view.custom.bioritmViews.BioProgressBar;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class CompatibilityAllBiosVhBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Bound from R.id.emotPB; the other two bars come from intelPB and physicalPB, so the field
   * names do not match the layout IDs.
   */
  @NonNull
  public final BioProgressBar emotionBioProgressBar;

  @NonNull
  public final BioProgressBar intelBioProgressBar;

  @NonNull
  public final BioProgressBar physicalBioProgressBar;

  public CompatibilityAllBiosVhBinding(@NonNull View rootView,
      @NonNull BioProgressBar emotionBioProgressBar, @NonNull BioProgressBar intelBioProgressBar,
      @NonNull BioProgressBar physicalBioProgressBar) {
    this.rootView = rootView;
    this.emotionBioProgressBar = emotionBioProgressBar;
    this.intelBioProgressBar = intelBioProgressBar;
    this.physicalBioProgressBar = physicalBioProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompatibilityAllBiosVhBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup's ID so that a break leaves it pointing at the missing view.
    missingId: {
      id = R.id.emotPB;
      BioProgressBar emotionBioProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (emotionBioProgressBar == null) {
        break missingId;
      }

      id = R.id.intelPB;
      BioProgressBar intelBioProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (intelBioProgressBar == null) {
        break missingId;
      }

      id = R.id.physicalPB;
      BioProgressBar physicalBioProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (physicalBioProgressBar == null) {
        break missingId;
      }

      // title must exist or bind throws, yet no field keeps it, so callers cannot reach it through
      // this binding.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CompatibilityAllBiosVhBinding(rootView, emotionBioProgressBar, intelBioProgressBar,
          physicalBioProgressBar);
    }
    // If all three bars are present but title is not, the message names the title ID because that
    // lookup ran last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
