/*
 * Wraps the vh_zodiac_info layout, whose FrameLayout root holds close, description, image,
 * subtitle and title children. inflate creates the tree and delegates to bind, which resolves each
 * child by id and keeps it in a final field. The image child is a Fresco SimpleDraweeView.
 */
package com.tellenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import androidx.viewbinding.ViewBinding;

public final class VhZodiacInfoBinding implements ViewBinding {
  public final FrameLayout root;

  public final TextView close;

  public final TextView description;

  public final SimpleDraweeView image;

  public final TextView subtitle;

  public final TextView title;

  public VhZodiacInfoBinding(FrameLayout rootView, TextView close,
      TextView description, SimpleDraweeView image, TextView subtitle,
      TextView title) {
    this.root = rootView;
    this.close = close;
    this.description = description;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static VhZodiacInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhZodiacInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. When attachToParent is true, the
    // root is added to parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.vh_zodiac_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhZodiacInfoBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Children are checked in the order close, description, image, subtitle, title. For example,
    // with subtitle and title both absent, the break happens at subtitle and title is never
    // searched for.
    missingId: {
      id = R.id.zodiac_info_close;
      TextView close = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.zodiac_info_description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.zodiac_info_image;
      // If a view with this id is not a SimpleDraweeView, the cast throws ClassCastException
      // instead of the missing-view exception.
      SimpleDraweeView image = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.zodiac_info_subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.zodiac_info_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new VhZodiacInfoBinding((FrameLayout) rootView, close, description, image, subtitle, title);
    }
    // Reached only through a break, so id holds the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
