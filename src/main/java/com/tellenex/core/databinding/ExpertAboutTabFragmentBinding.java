/*
 * Binds the expert about tab layout, a ConstraintLayout root that must contain one TextView.
 * inflate looks that view up by id. It returns the binding, or reports the missing id's resource
 * name and returns null.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpertAboutTabFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Found under the about id. inflate checks it is non-null before it is stored.
   */
  public final TextView about;

  public ExpertAboutTabFragmentBinding(ConstraintLayout rootView, TextView about) {
    this.rootView = rootView;
    this.about = about;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ExpertAboutTabFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The view is added to parent below, and only when
    // attachToParent is true.
    View rootView = inflater.inflate(R.layout.expert_about_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the last looked-up view, so the error names the one that is missing
    int id;
    missingId: {
      id = R.id.about;
      TextView about = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      return new ExpertAboutTabFragmentBinding((ConstraintLayout) rootView, about);
    }
    // Reached only when the about lookup returned null. id still holds R.id.about here.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
