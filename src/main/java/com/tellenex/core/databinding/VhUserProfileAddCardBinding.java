/*
 * Wraps the inflated vh_user_profile_add_card layout and exposes only its root, which must be a
 * ConstraintLayout. inflate builds the view and hands it to bind, which null-checks and casts it.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class VhUserProfileAddCardBinding implements ViewBinding {
  public final ConstraintLayout root;

  public VhUserProfileAddCardBinding(ConstraintLayout rootView) {
    this.root = rootView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static VhUserProfileAddCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhUserProfileAddCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that parent only supplies layout params. Attaching is
    // done just below, so a true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.vh_user_profile_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhUserProfileAddCardBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VhUserProfileAddCardBinding((ConstraintLayout) rootView);
  }
}
