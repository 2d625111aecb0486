/*
 * Wraps the view_button_tab layout, whose root is an AppCompatTextView. inflate creates the view,
 * and bind null-checks and casts it.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ViewButtonTabBinding implements ViewBinding {
  public final AppCompatTextView rootView;

  /**
   * Holds the same object as rootView, because bind passes the root for both.
   */
  public final AppCompatTextView text;

  public ViewButtonTabBinding(AppCompatTextView rootView,
      AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewButtonTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewButtonTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the root can be handed to bind. With attachToParent true it
    // is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.view_button_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewButtonTabBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the text view, so no child search happens.
    AppCompatTextView text = (AppCompatTextView) rootView;

    return new ViewButtonTabBinding((AppCompatTextView) rootView, text);
  }
}
