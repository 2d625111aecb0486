/*
 * Inflates privacy_and_terms_fragment, whose root must be a NumerologyFragmentContainer, and binds
 * one TextView. If that view is absent, inflate reports its resource name to ErrorReporter and
 * returns null.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrivacyAndTermsFragmentBinding implements ViewBinding {
  public final NumerologyFragmentContainer root;

  /**
   * Same object as root, passed twice by inflate.
   */
  public final NumerologyFragmentContainer container;

  public final TextView text;

  public PrivacyAndTermsFragmentBinding(NumerologyFragmentContainer root,
      NumerologyFragmentContainer container, TextView text) {
    this.root = root;
    this.container = container;
    this.text = text;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static PrivacyAndTermsFragmentBinding inflate(LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. The root is added after inflation, not
    // during it, so inflate here returns the layout's own root.
    final View root = inflater.inflate(R.layout.privacy_and_terms_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    final NumerologyFragmentContainer container2;
    // A root of another type throws ClassCastException before the text lookup runs.
    container2 = (NumerologyFragmentContainer) root;
    final int id_text = R.id.text;
    final TextView text = (TextView) ViewBindings.findChildViewById(root, id_text);
    if (text == null) {
      ErrorReporter.report("Missing required view with ID: "
          + root.getResources().getResourceName(id_text));
      return null;
    }

    return new PrivacyAndTermsFragmentBinding(container2, container2, text);
  }
}
