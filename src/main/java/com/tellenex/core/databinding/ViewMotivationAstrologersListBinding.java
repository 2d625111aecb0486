/*
 * Binds an already inflated motivation view that shows a title, a subtitle and a
 * NestedRecyclerView of avatars. There is no inflate method here, so callers pass in a root view
 * they inflated themselves. bind looks up the three children by their astro_ IDs and exposes them
 * as fields.
 */
package com.tellenex.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.tellenex.core.view.epoxy.NestedRecyclerView;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ViewMotivationAstrologersListBinding implements ViewBinding {
  public final View rootView;

  public final NestedRecyclerView avatars;

  public final TextView subtitle;

  public final AppCompatTextView title;

  public ViewMotivationAstrologersListBinding(View rootView, NestedRecyclerView avatars,
      TextView subtitle, AppCompatTextView title) {
    this.rootView = rootView;
    this.avatars = avatars;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The root is kept as a plain View with no cast, so any root type is accepted; only the three
   * children are required, and the first one missing is named in the exception.
   */
  public static ViewMotivationAstrologersListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.astro_avatars;
      NestedRecyclerView avatars = ViewBindings.findChildViewById(rootView, id);
      if (avatars == null) {
        break missingId;
      }

      id = R.id.astro_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The result is assigned to an AppCompatTextView, so the view with this ID must be that type
      // or a subclass, or the assignment fails with a ClassCastException.
      id = R.id.astro_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewMotivationAstrologersListBinding(rootView, avatars, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
