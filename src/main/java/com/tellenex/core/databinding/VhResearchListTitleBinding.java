/*
 * Binds the vh_research_list_title layout, a ConstraintLayout root holding a TextView with ID
 * title, which is exposed through the title field; inflate builds the tree and hands it to bind,
 * which checks that this child exists.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class VhResearchListTitleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView title;

  public VhResearchListTitleBinding(ConstraintLayout rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static VhResearchListTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhResearchListTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the binding is built the same way
    // whether or not the row is attached; parent may be null only when not attaching.
    View root = inflater.inflate(R.layout.vh_research_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhResearchListTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new VhResearchListTitleBinding((ConstraintLayout) rootView, title);
    }
    // Reached only through a break; getResourceName turns the missing ID into its full name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
