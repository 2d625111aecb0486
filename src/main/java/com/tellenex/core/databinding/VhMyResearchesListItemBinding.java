/*
 * Binds the views of the vh_my_researches_list_item layout: inflate builds the view tree and
 * passes it to bind, which checks that each required child ID is present before it creates the
 * binding. Callers either inflate a new row or bind a row that is already inflated. The binding
 * keeps the root ConstraintLayout as its field, and bind throws when the layout lacks a required
 * ID.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class VhMyResearchesListItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public VhMyResearchesListItemBinding(ConstraintLayout rootView, ImageView imageView,
      ImageView readyStatusImg, TextView readyStatusText, ConstraintLayout root,
      ConstraintLayout title) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static VhMyResearchesListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhMyResearchesListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below by hand, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vh_my_researches_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhMyResearchesListItemBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the first missing child;
    // for example, a missing readyStatusText produces the message with that ID's full resource
    // name.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.readyStatusImg;
      ImageView readyStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (readyStatusImg == null) {
        break missingId;
      }

      id = R.id.readyStatusText;
      TextView readyStatusText = ViewBindings.findChildViewById(rootView, id);
      if (readyStatusText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails here with a ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new VhMyResearchesListItemBinding((ConstraintLayout) rootView, imageView,
          readyStatusImg, readyStatusText, root, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
