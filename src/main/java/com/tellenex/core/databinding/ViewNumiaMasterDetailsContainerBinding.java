/*
 * Bundles a root view and three views of its layout, passed in once through the constructor, so
 * callers read them as final fields instead of looking them up.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of view_numia_master_details_container that NumerologyMasterDetailsContainer keeps. */
public final class ViewNumiaMasterDetailsContainerBinding implements ViewBinding {
  /**
   * Only getRoot exposes this view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView nfcCloseCross;

  @NonNull
  public final ConstraintLayout nfcFragmentStub;

  @NonNull
  public final ProgressBar nfcProgressBar;

  public ViewNumiaMasterDetailsContainerBinding(@NonNull View rootView, @NonNull ImageView nfcCloseCross,
      @NonNull ConstraintLayout nfcFragmentStub, @NonNull ProgressBar nfcProgressBar) {
    this.rootView = rootView;
    this.nfcCloseCross = nfcCloseCross;
    this.nfcFragmentStub = nfcFragmentStub;
    this.nfcProgressBar = nfcProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
