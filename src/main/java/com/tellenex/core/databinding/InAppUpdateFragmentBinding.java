/*
 * Inflates the in-app update dialog layout and keeps its root plus three text views: the two
 * buttons and the release notes. inflate checks nine child IDs in a fixed order. The order
 * includes two guidelines, the content container, the logo, the subtitle and the title, which no
 * field keeps. Every one of them must exist for a binding to be built. A missing view stops the
 * chain, its ID is reported through ErrorReporter.report, and null is returned.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tellenex.core.view.custom.containers.NumerologyDialogContainer;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.in_app_update_fragment. rootView holds the root NumerologyDialogContainer;
 * btnNext, btnSkip and updateReleaseNotes hold the next button, the skip button and the
 * release-notes text.
 */
public final class InAppUpdateFragmentBinding implements ViewBinding {
  @NonNull
  public final NumerologyDialogContainer rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final TextView updateReleaseNotes;

  /**
   * Only stores the references; whether the views exist is checked in inflate, not here.
   */
  public InAppUpdateFragmentBinding(@NonNull NumerologyDialogContainer rootView,
      @NonNull TextView btnNext, @NonNull TextView btnSkip, @NonNull TextView updateReleaseNotes) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.updateReleaseNotes = updateReleaseNotes;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  /**
   * Inflates with attachToRoot false, then adds the root to parent only when attachToParent is
   * true, which requires a non-null parent in that case.
   */
  public static InAppUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.in_app_update_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id always holds the ID currently being looked up, so the report names the first one missing.
    // If btn_next and btn_skip are found but leftBound is not, id is R.id.leftBound when the
    // report runs.
    int id;
    id = R.id.btn_next;
    TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_next);
    if (btnNext != null) {
      id = R.id.btn_skip;
      TextView btnSkip = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_skip);
      if (btnSkip != null) {
        id = R.id.leftBound;
        Guideline leftBound = (Guideline) ViewBindings.findChildViewById(rootView, R.id.leftBound);
        if (leftBound != null) {
          id = R.id.rightBound;
          Guideline rightBound = (Guideline) ViewBindings.findChildViewById(rootView, R.id.rightBound);
          if (rightBound != null) {
            id = R.id.update_content_container;
            ConstraintLayout updateContentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.update_content_container);
            if (updateContentContainer != null) {
              id = R.id.update_logo;
              ImageView updateLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.update_logo);
              if (updateLogo != null) {
                id = R.id.update_release_notes;
                TextView updateReleaseNotes = (TextView) ViewBindings.findChildViewById(rootView, R.id.update_release_notes);
                if (updateReleaseNotes != null) {
                  id = R.id.update_subtitle;
                  TextView updateSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.update_subtitle);
                  if (updateSubtitle != null) {
                    id = R.id.update_title;
                    TextView updateTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.update_title);
                    if (updateTitle != null) {
                      // The root cast runs only after all nine children are found. It assumes the
                      // layout's root element is a NumerologyDialogContainer, and any other root
                      // type throws ClassCastException rather than being reported.
                      return new InAppUpdateFragmentBinding((NumerologyDialogContainer) rootView,
                          btnNext, btnSkip, updateReleaseNotes);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Builds the message from the full resource name of the first missing ID, then gives up and
    // returns null.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
