/*
 * Inflates the magic-ball layout and keeps the manual text, the ball container, the progress bar,
 * the toolbar and the WaveMixerView. inflate checks six child IDs in order, including spaceBG,
 * which no field keeps. All six must exist. The first missing one is reported through
 * ErrorReporter.report by resource name, and null is returned.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.tellenex.core.view.custom.SpaceBackgroundView;
import com.tellenex.core.view.custom.containers.NumerologyContentContainer;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbar;
import com.tellenex.core.view.custom.wave.WaveMixerView;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.magic_ball_fragment. rootView holds the root NumerologyContentContainer; the
 * other fields hold the manual text, the ball container, the progress bar, the toolbar and the
 * WaveMixerView (voiceMagic).
 */
public final class MagicBallFragmentBinding implements ViewBinding {
  @NonNull
  public final NumerologyContentContainer rootView;

  @NonNull
  public final AppCompatTextView manual;

  @NonNull
  public final FrameLayout mbContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NumerologyToolbar toolbar;

  @NonNull
  public final WaveMixerView voiceMagic;

  /**
   * Only stores the references; inflate is where their presence is verified.
   */
  public MagicBallFragmentBinding(@NonNull NumerologyContentContainer rootView,
      @NonNull AppCompatTextView manual, @NonNull FrameLayout mbContainer,
      @NonNull ProgressBar progressBar, @NonNull NumerologyToolbar toolbar,
      @NonNull WaveMixerView voiceMagic) {
    this.rootView = rootView;
    this.manual = manual;
    this.mbContainer = mbContainer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.voiceMagic = voiceMagic;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  /**
   * Inflates with attachToRoot false, then adds the root to parent when attachToParent is true, so
   * parent must be non-null in that case.
   */
  public static MagicBallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.magic_ball_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id tracks the current lookup. If manual, mbContainer and progressBar are found but spaceBG
    // is not, the report names R.id.spaceBG.
    int id;
    id = R.id.manual;
    AppCompatTextView manual = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.manual);
    if (manual != null) {
      id = R.id.mbContainer;
      FrameLayout mbContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.mbContainer);
      if (mbContainer != null) {
        id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
        if (progressBar != null) {
          id = R.id.spaceBG;
          // spaceBG is checked like the stored views, so a layout without it yields null even
          // though the binding never uses the reference.
          SpaceBackgroundView spaceBG = (SpaceBackgroundView) ViewBindings.findChildViewById(rootView, R.id.spaceBG);
          if (spaceBG != null) {
            id = R.id.toolbar;
            NumerologyToolbar toolbar = (NumerologyToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar != null) {
              id = R.id.voice_magic;
              WaveMixerView voiceMagic = (WaveMixerView) ViewBindings.findChildViewById(rootView, R.id.voice_magic);
              if (voiceMagic != null) {
                // The root cast assumes the layout's root element is a NumerologyContentContainer.
                // Another type throws ClassCastException instead of being reported.
                return new MagicBallFragmentBinding((NumerologyContentContainer) rootView, manual, mbContainer, progressBar, toolbar, voiceMagic);
              }
            }
          }
        }
      }
    }
    // Reached only after a failed lookup. The full resource name of id goes into the message, and
    // null is returned.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
