/*
 * Wraps the view_ball_result layout, whose root is itself an AppCompatTextView with no children to
 * look up. bind only null-checks and casts it.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ViewBallResultBinding implements ViewBinding {
  public final AppCompatTextView rootView;

  public ViewBallResultBinding(AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewBallResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewBallResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. A true attachToParent adds it to parent afterwards, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.view_ball_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBallResultBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an AppCompatTextView.
    return new ViewBallResultBinding((AppCompatTextView) rootView);
  }
}
