/*
 * Checks that a layout holds a next button and wraps its root. bind throws a NullPointerException
 * naming R.id.btn_next when that button is absent; otherwise it returns a binding whose only field
 * is the root.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

public final class ViewCtaButtonBinding implements ViewBinding {
  public final View rootView;

  public ViewCtaButtonBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewCtaButtonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      // The button is looked up only to confirm it exists; it is not kept.
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      return new ViewCtaButtonBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
