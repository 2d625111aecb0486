/*
 * Inflates the personal number tab and binds its single required text view, returning null after a
 * report if that view is absent.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabPersonalNumberFragmentBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView contentText;

  public TabPersonalNumberFragmentBinding(RelativeLayout rootView, TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  public static TabPersonalNumberFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    final View rootView = inflater.inflate(R.layout.tab_personal_number_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Only one lookup is made here, so no labeled block is needed: i is just the id passed to
    // getResourceName when the view is missing.
    int i = R.id.contentText;
    TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, R.id.contentText);
    if (contentText == null) {
      ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
      return null;
    }
    // The cast requires a RelativeLayout root; a different root type throws ClassCastException
    // instead of being reported.
    return new TabPersonalNumberFragmentBinding((RelativeLayout) rootView, contentText);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
