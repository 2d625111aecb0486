/*
 * Wraps the view_button_suggestion layout, whose single view is an AppCompatTextView root. inflate
 * creates it, and bind null-checks and casts it without any child lookup.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ViewButtonSuggestionBinding implements ViewBinding {
  public final AppCompatTextView rootView;

  public ViewButtonSuggestionBinding(AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewButtonSuggestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewButtonSuggestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. With attachToParent true, addView attaches it here,
    // so a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.view_button_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewButtonSuggestionBinding bind(View rootView) {
    // A null view fails here with the message "rootView". A non-null view of another class fails
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewButtonSuggestionBinding((AppCompatTextView) rootView);
  }
}
